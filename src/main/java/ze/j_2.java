package ze;

/** A method channel toward Dart. */
public class j_2 {

    /** The answer to one method call. */
    public interface d_2 {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
