package h7;

/** A value that the legacy player hands to its listeners. */
public final class c_2 {
}
