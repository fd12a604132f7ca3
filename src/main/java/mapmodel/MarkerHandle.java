package mapmodel;

import mapdelegate.MarkerDelegate;

/** A marker on the map; handles of one delegate are equal. */
public final class MarkerHandle {
    public final MarkerDelegate delegate;

    public MarkerHandle(MarkerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarkerHandle && ((MarkerHandle) other).delegate.asBinder().equals(delegate.asBinder());
    }

    @Override
    public int hashCode() {
        return delegate.asBinder().hashCode();
    }
}
