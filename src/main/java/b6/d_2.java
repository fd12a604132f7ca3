package b6;

/** A decoder's counters (legacy player). */
public final class d_2 {
}
