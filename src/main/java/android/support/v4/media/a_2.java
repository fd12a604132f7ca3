package android.support.v4.media;

/**
 * A cryptographic key, the result of a key parser.
 */
public abstract class a_2 {}
