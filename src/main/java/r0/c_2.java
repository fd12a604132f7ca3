/*
 * Holds content offered to a view: its clip, source, link URI and extras, plus the platform
 * ContentInfo when there is one. Two builders share the interface b_2. On API 31+, a_2 delegates
 * to ContentInfo.Builder, and the c_2 it builds copies its fields from the resulting ContentInfo.
 * Before that level, c_3 keeps the fields itself and builds with no platform object.
 */
package r0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Content offered to a view; on API 31+ it wraps the platform's ContentInfo. */
public final class c_2 {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;
    /**
     * Null when c_3 built the object; otherwise the ContentInfo that the fields were read from.
     */
    public final ContentInfo platform;

    public c_2(ContentInfo platform) {
        // Reads every field from the platform object, so the copies match what ContentInfo.Builder
        // produced.
        this(platform.getClip(), platform.getSource(), platform.getLinkUri(), platform.getExtras(), platform);
    }

    /**
     * Package-private, so code outside the package gets a c_2 from a ContentInfo or from a
     * builder.
     */
    c_2(ClipData clip, int source, Uri linkUri, Bundle extras, ContentInfo platform) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
        this.platform = platform;
    }

    /**
     * Callers set an optional link URI through a and extras through setExtras, then call build.
     */
    public interface b_2 {
        void a(Uri linkUri);

        void setExtras(Bundle extras);

        c_2 build();
    }

    /** Builder on API 31+. */
    public static final class a_2 implements b_2 {
        private final ContentInfo.Builder builder;

        public a_2(ClipData clip, int source) {
            // ContentInfo.Builder exists only from API 31, so this builder is only for those
            // levels.
            builder = new ContentInfo.Builder(clip, source);
        }

        public void a(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        public c_2 build() {
            return new c_2(builder.build());
        }
    }

    /** Builder before API 31. */
    public static final class c_3 implements b_2 {
        private final ClipData clip;
        private final int source;
        /**
         * linkUri and extras stay null unless they are set before build.
         */
        private Uri linkUri;
        private Bundle extras;

        public c_3(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        public void a(Uri linkUri) {
            this.linkUri = linkUri;
        }

        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        public c_2 build() {
            // The platform field is null on this path, since no ContentInfo exists below API 31.
            return new c_2(clip, source, linkUri, extras, null);
        }
    }
}
