package eventstore;

/** Work on the event store that runs inside its critical section. */
public interface StoreJob {
    Object run();
}
