package decoder;

/**
 * Whether a decoder can be reused for a new format (type only here).
 */
public class ReuseEvaluation {}
