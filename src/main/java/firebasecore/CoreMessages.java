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
}
