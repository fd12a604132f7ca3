/*
 * Declares a callback that takes one value and returns nothing.
 */
package util;

public interface Consumer<T> {
    void accept(T value);
}
