package firebasecore;

/** The Firebase core channel's types. */
public final class CoreMessages {

    private CoreMessages() {
    }

    /** The answer to one call. */
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }

    /** The calls on one Firebase app. */
    public interface a_2 {
    }

    /** The Firebase core calls. */
    public interface b_2 {
    }

    /**
     * Firebase options: a apiKey, b appId, c messagingSenderId, d projectId, e authDomain,
     * f databaseURL, g storageBucket, h measurementId, i trackingId.
     */
    public static final class e_2 {
        public String a;
        public String b;
        public String c;
        public String d;
        public String e;
        public String f;
        public String g;
        public String h;
        public String i;
    }

    /** The answer to an initialisation: the app's name and options. */
    public static final class f_2 {
        public final String name;
        public final e_2 options;

        public f_2(String name, e_2 options) {
            this.name = name;
            this.options = options;
        }
    }
}
