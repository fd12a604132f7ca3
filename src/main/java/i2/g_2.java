package i2;

import androidx.media3.exoplayer.rtsp.e_2;

/** A DESCRIBE response: headers, status and session description. */
public final class g_2 {
    public final e_2 headers;
    public final int status;
    public final n_2 description;

    public g_2(e_2 headers, int status, n_2 description) {
        this.headers = headers;
        this.status = status;
        this.description = description;
    }
}
