package serialization;

/**
 * A serialized key or parameters object.
 */
public interface Serialization {}
