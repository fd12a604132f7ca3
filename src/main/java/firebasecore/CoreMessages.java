package firebasecore;

/** Pigeon types of the Firebase core plugin. */
public final class CoreMessages {
    private CoreMessages() {
    }

    /** Takes the outcome of a host call. */
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }

    /** One initialised app, as Dart receives it. */
    public static final class f_2 {
        public final String name;
        public final boolean dataCollectionEnabled;

        public f_2(String name, boolean dataCollectionEnabled) {
            this.name = name;
            this.dataCollectionEnabled = dataCollectionEnabled;
        }
    }
}
