package of;

/** The proxy API of WebChromeClient. */
public abstract class r0_2 {
}
