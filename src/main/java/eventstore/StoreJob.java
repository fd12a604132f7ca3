package eventstore;

/** Work done on the event store inside its critical section. */
public interface StoreJob {
    Object run();
}
