package o3;

/** A value that passes through a mapping unchanged. */
public class j_2 {
}
