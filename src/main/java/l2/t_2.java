package l2;

/** The data that one load is for. */
public final class t_2 {
}
