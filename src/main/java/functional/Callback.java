package functional;

/**
 * A callback marker; its users call the implementing class's own methods.
 */
public interface Callback {}
