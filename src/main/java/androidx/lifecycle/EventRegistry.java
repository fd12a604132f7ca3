package androidx.lifecycle;

import java.util.ArrayList;

/** A lifecycle whose owner reports its events through f; each event goes to every observer. */
public class EventRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public EventRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add((LifecycleEventObserver) observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves to the event's state and tells every observer. */
    public void f(Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
