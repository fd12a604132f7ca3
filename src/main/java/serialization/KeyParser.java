package serialization;

import java.security.GeneralSecurityException;

import android.support.v4.media.a_2;

/**
 * Parses keys from their serialization through a ParsingFunction.
 */
public final class KeyParser {
    public interface ParsingFunction {
        a_2 parseKey(Serialization serialization) throws GeneralSecurityException;
    }
}
