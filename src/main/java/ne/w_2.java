package ne;

/** The key-event responder's types. */
public interface w_2 {

    interface b_2 {

        /** Told whether Dart handled the key event. */
        interface a_2 {
            void a(boolean handled);
        }
    }
}
