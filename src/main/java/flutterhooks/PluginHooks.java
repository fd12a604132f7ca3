package flutterhooks;

/** Hooks of the Flutter plugins. */
public final class PluginHooks {
    private PluginHooks() {
    }

    public interface Callback {
    }
}
