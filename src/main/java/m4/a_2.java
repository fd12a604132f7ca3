package m4;

/** A WebView load error: its code and description. */
public final class a_2 {
    public final int errorCode;
    public final CharSequence description;

    public a_2(int errorCode, CharSequence description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
