/*
 * Converts map positions and clusters into message objects. A cluster becomes its manager's id,
 * its position and the ids of its markers in the order the cluster iterates them.
 */
package googlemaps;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import clustering.Cluster;

public final class Converters
{
	public static MapMessages.LatLngData toLatLngData(LatLng latLng)
	{
		return new MapMessages.LatLngData(latLng.latitude, latLng.longitude);
	}

	public static MapMessages.ClusterData clusterToPigeon(String clusterManagerId, Cluster<ClusterMarkerItem> cluster)
	{
		// A cluster with no items gives an empty list of marker ids.
		List<String> markerIds = new ArrayList<>();
		for(ClusterMarkerItem item : cluster.getItems())
		{
			markerIds.add(item.markerId);
		}
		return new MapMessages.ClusterData(clusterManagerId, toLatLngData(cluster.getPosition()), markerIds);
	}
}
