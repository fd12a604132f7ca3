/*
 * Media item type whose nested RequestMetadata is a copy of a mutable Builder's three fields, with
 * bundle keys taken from MediaUtil.intToKey 0 to 2.
 */
package media;

import android.net.Uri;

import util.MediaUtil;

/**
 * A media item; holds the metadata of the request that gave it.
 */
public class MediaItem {
    public static final class RequestMetadata implements Bundleable {
        public static final String FIELD_MEDIA_URI = MediaUtil.intToKey(0);

        public static final String FIELD_SEARCH_QUERY = MediaUtil.intToKey(1);

        public static final String FIELD_EXTRAS = MediaUtil.intToKey(2);

        public final Uri mediaUri;

        public final String searchQuery;

        public final android.os.Bundle extras;

        /**
         * Copies the builder's references once, so later builder assignments are not seen here,
         * but the extras Bundle object is shared with the builder.
         */
        public RequestMetadata(Builder builder) {
            mediaUri = builder.mediaUri;
            searchQuery = builder.searchQuery;
            extras = builder.extras;
        }

        public static final class Builder {
            public Uri mediaUri;

            public String searchQuery;

            public android.os.Bundle extras;
        }
    }
}
