package i2;

import android.net.Uri;

import androidx.media3.exoplayer.rtsp.e_2;

/** An RTSP request: URI, method code, headers and body. */
public final class k_2 {
    public final Uri uri;
    public final int b;
    public final e_2 c;
    public final String body;

    public k_2(Uri uri, int method, e_2 headers, String body) {
        this.uri = uri;
        this.b = method;
        this.c = headers;
        this.body = body;
    }
}
