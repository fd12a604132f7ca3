package googlemaps;

import mapdelegate.PolygonDelegate;

public final class PolygonController
{
	public final PolygonDelegate polygon;

	public PolygonController(PolygonDelegate polygon)
	{
		this.polygon = polygon;
	}
}
