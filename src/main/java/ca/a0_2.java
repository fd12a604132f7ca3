package ca;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** A view of a set that iterates in the set's own order. */
public class a0_2<E> extends AbstractSet<E> {
    private final Set<E> set;

    public a0_2(Set<E> set) {
        this.set = set;
    }

    public Iterator<E> y_4() {
        return iterator();
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
