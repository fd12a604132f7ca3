package ab;

/** The internal auth component. */
public interface a_2 {
}
