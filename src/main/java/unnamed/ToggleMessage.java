package unnamed;

/** Dart's toggle request: whether the screen is to stay on. */
public final class ToggleMessage {
    public final Boolean enable;

    public ToggleMessage(Boolean enable) {
        this.enable = enable;
    }
}
