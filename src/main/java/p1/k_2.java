/*
 * A set of integer flags built through Builder. build copies the builder's flags, so later calls
 * to Builder.a don't change a k_2 that was already built.
 */
package p1;

import java.util.Set;
import java.util.TreeSet;

/** The set of event flags that one listener iteration delivered. */
public final class k_2 {
    public final Set<Integer> flags;

    k_2(Set<Integer> flags) {
        this.flags = flags;
    }

    public static final class Builder {
        /**
         * The TreeSet drops duplicates and iterates in ascending order: adding 5, 2, 5 yields [2,
         * 5].
         */
        private final Set<Integer> flags = new TreeSet<>();

        /**
         * Returns this, so that calls can be chained.
         */
        public Builder a(int flag) {
            flags.add(flag);
            return this;
        }

        public k_2 build() {
            return new k_2(new TreeSet<>(flags));
        }
    }
}
