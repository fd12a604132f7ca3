/*
 * Declares only an empty nested interface, a_2, and no methods.
 */
package a7;

public interface w_2 {

    interface a_2 {
    }
}
