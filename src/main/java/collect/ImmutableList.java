package collect;

import java.util.AbstractList;
import java.util.ArrayList;

/** A list that cannot change once built. */
public abstract class ImmutableList<E> extends AbstractList<E> {

    public static final class Builder<E> {
        private final ArrayList<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public ImmutableSequence<E> build() {
            return new ImmutableSequence<>(items.toArray());
        }
    }
}
