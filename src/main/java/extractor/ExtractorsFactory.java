package extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import text.SubtitleParser;

/**
 * Creates the extractors that are tried on a media stream.
 */
public interface ExtractorsFactory {
    Extractor[] createExtractors();

    Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);

    ExtractorsFactory setTextTranscodingEnabled(boolean enabled);

    ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory);
}
