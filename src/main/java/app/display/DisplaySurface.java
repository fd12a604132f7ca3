/*
 * release only sets the released flag; Defaults.count is a shared static int starting at zero.
 */
package app.display;


/** A placeholder display surface. */
public final class DisplaySurface {
    public boolean released;

    public void release() {
        released = true;
    }

    public static final class Defaults {
        public static int count;
    }
}
