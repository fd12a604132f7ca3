package app.dispatch3;

/** A failure during playback. */
public class l_2 extends Exception {

    public l_2(String message, Throwable cause) {
        super(message, cause);
    }
}
