/*
 * Holds the int constant B, zero; the private constructor blocks instances.
 */
package m2;

/** Default values. */
public final class a_2 {
    public static final int B = 0;

    private a_2() {
    }
}
