package ib;

/** Holds the error callback of a plugin call. */
public final class c_2 {

    private c_2() {
    }

    public interface a_2 {
        void onError(String message);
    }
}
