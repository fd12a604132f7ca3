package l2;

/** Describes one load. */
public final class q_2 {
}
