package googlemaps;

import mapdelegate.CircleDelegate;

public final class CircleController
{
	public final CircleDelegate circle;

	public CircleController(CircleDelegate circle)
	{
		this.circle = circle;
	}
}
