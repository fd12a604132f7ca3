package app.plugin;

/** Runs plugin calls once the plugin can take them. */
public final class PluginController {

    /** A plugin call held back until it can run. */
    public static final class PendingCall {
        public final Runnable call;

        public PendingCall(Runnable call) {
            this.call = call;
        }

        public void execute() {
            call.run();
        }
    }
}
