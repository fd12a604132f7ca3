/*
 * A shared, always-empty read-only list: size is zero and every get throws
 * IndexOutOfBoundsException naming the requested index.
 */
package app.collections;

import java.util.AbstractList;

/** The immutable empty list. */
public final class EmptyListValue extends AbstractList<Object> {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
