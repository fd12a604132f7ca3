package unnamed;

/** Host API that turns keeping the screen on on or off. */
public interface ToggleApi {
    void toggle(ToggleMessage message);
}
