package collect;

/** An immutable list backed by an array that nothing else holds. */
public class ImmutableSequence<E> extends ImmutableList<E> {
    private final Object[] items;

    ImmutableSequence(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
