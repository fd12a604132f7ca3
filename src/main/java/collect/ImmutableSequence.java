/*
 * Answers get and size from an Object array that it never writes; v is a shared empty instance.
 */
package collect;

/** An immutable list held in an array. */
public final class ImmutableSequence<E> extends ImmutableList<E> {
    public static final ImmutableSequence<Object> v = new ImmutableSequence<>(new Object[0]);

    private final Object[] elements;

    /**
     * Keeps the array without copying, so callers must pass one nobody else writes.
     */
    ImmutableSequence(Object[] elements) {
        this.elements = elements;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        // An index outside 0 to size minus 1 throws from the array access.
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
