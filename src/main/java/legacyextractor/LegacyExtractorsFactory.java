/*
 * Makes the extractors the older player tries on a stream.
 */
package legacyextractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Creates the older player's extractors.
 */
public interface LegacyExtractorsFactory {
    LegacyExtractor[] createLegacyExtractors();

    /**
     * This overload also receives the stream's Uri and response headers.
     */
    LegacyExtractor[] createLegacyExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
