/*
 * Declares an empty interface that nests another empty interface.
 */
package b6;

public interface g_2 {

    interface a_2 {
    }
}
