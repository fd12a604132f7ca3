package firebasecore;

/** Firebase core's Pigeon messages. */
public final class CoreMessages {

    private CoreMessages() {
    }

    /** Takes the outcome of one host call. */
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }
}
