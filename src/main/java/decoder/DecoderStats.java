package decoder;

/** A decoder's counters, handed to listeners when a renderer is enabled or disabled. */
public final class DecoderStats {
}
