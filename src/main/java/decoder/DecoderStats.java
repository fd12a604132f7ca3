package decoder;

/**
 * Counters of a decoder's work; code that updates them holds its monitor.
 */
public class DecoderStats {}
