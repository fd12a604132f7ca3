/*
 * An IOException carrying a message and a cause, made through the constructor or through the
 * static factory b.
 */
package p1;

import java.io.IOException;

/** Malformed media data or message. */
public class t_2 extends IOException {

    public t_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static t_2 b(String message, Throwable cause) {
        return new t_2(message, cause);
    }
}
