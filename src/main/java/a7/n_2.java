package a7;

/** Describes one legacy load. */
public final class n_2 {
}
