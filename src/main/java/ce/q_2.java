package ce;

import java.util.HashMap;

/** The open databases, by id. */
public final class q_2 {
    public static final HashMap<Integer, c_2> t = new HashMap<>();

    private q_2() {
    }
}
