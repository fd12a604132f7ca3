/*
 * Read-only list base, whose factories all return the array-backed ImmutableSequence. B copies a
 * collection through toArray, J clones an array, and Builder gathers elements in an ArrayList and
 * snapshots them. b_2 forwards moves of a list iterator but refuses remove, set and add. Mutators
 * inherited from AbstractList throw as well.
 */
package collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.ListIterator;

/** A list that cannot change once built. */
public abstract class ImmutableList<E> extends AbstractList<E> {

    /** An iterator over the empty list. */
    public static final b_2<Object> s = new b_2<>(new ImmutableSequence<>(new Object[0]).listIterator());

    public static <E> ImmutableList<E> B(Collection<? extends E> elements) {
        return new ImmutableSequence<>(elements.toArray());
    }

    public static final class Builder<E> {
        private final java.util.ArrayList<Object> elements = new java.util.ArrayList<>();

        public Builder<E> add(E element) {
            elements.add(element);
            return this;
        }

        /**
         * Each build copies into a fresh array, so adding after a build leaves lists already built
         * unchanged.
         */
        public ImmutableSequence<E> build() {
            return new ImmutableSequence<>(elements.toArray());
        }
    }

    public static final class b_2<E> implements ListIterator<E> {
        private final ListIterator<E> iterator;

        b_2(ListIterator<E> iterator) {
            this.iterator = iterator;
        }

        public boolean hasNext() { return iterator.hasNext(); }
        public E next() { return iterator.next(); }
        public boolean hasPrevious() { return iterator.hasPrevious(); }
        public E previous() { return iterator.previous(); }
        public int nextIndex() { return iterator.nextIndex(); }
        public int previousIndex() { return iterator.previousIndex(); }
        public void remove() { throw new UnsupportedOperationException(); }
        public void set(E e) { throw new UnsupportedOperationException(); }
        public void add(E e) { throw new UnsupportedOperationException(); }
    }

    /** A copy of the array. */
    public static <E> ImmutableList<E> J(E[] elements) {
        // The clone keeps later writes to the caller's array out of the list. It is shallow, so
        // the elements themselves are shared.
        return new ImmutableSequence<>(elements.clone());
    }
}
