package app.plugins;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content that the IME offers: a content URI, its description and an optional link. */
public final class j_2 {
    public final Impl a;

    public j_2(Impl a) {
        this.a = a;
    }

    /** Backed by the platform's InputContentInfo (API 25+). */
    public static class Impl {
        public final InputContentInfo info;

        public Impl(InputContentInfo info) {
            this.info = info;
        }

        public Uri a() {
            return info.getContentUri();
        }

        /** Asks for temporary read permission on the content URI. */
        public void b() {
            info.requestPermission();
        }

        public Uri c() {
            return info.getLinkUri();
        }

        public Object d() {
            return info;
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }
    }
}
