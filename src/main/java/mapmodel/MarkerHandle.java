package mapmodel;

import mapdelegate.MarkerDelegate;

/** A marker on the map; two handles are equal when they reach the same marker binder. */
public final class MarkerHandle
{
	public final MarkerDelegate delegate;

	public MarkerHandle(MarkerDelegate delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof MarkerHandle && delegate.asBinder().equals(((MarkerHandle) other).delegate.asBinder());
	}

	@Override
	public int hashCode()
	{
		return delegate.asBinder().hashCode();
	}
}
