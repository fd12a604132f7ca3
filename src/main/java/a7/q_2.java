package a7;

/** The data that one legacy load is for. */
public final class q_2 {
}
