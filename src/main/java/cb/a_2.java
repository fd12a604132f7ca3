package cb;

/** The app check component. */
public interface a_2 {
}
