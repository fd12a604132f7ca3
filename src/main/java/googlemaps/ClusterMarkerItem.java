/*
 * Holds a marker's id, the id of its cluster manager and its position, each in a final field.
 */
package googlemaps;

import com.google.android.gms.maps.model.LatLng;

/** A marker that a cluster manager groups. */
public class ClusterMarkerItem {
    public final String clusterManagerId;
    public final String markerId;
    public final LatLng position;

    public ClusterMarkerItem(String clusterManagerId, String markerId, LatLng position) {
        this.clusterManagerId = clusterManagerId;
        this.markerId = markerId;
        this.position = position;
    }
}
