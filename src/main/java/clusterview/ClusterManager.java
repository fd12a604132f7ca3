package clusterview;

import java.util.HashMap;
import java.util.Map;

import clustering.Cluster;
import mapmodel.MarkerHandle;

/** Clusters a map's items; the renderer records which cluster each marker shows. */
public class ClusterManager<T> {
    public Object clusterClickListener;
    public final MarkerCache<T> markerToCluster = new MarkerCache<>();

    public static final class MarkerCache<T> {
        public final Map<MarkerHandle, Cluster<T>> map = new HashMap<>();
    }
}
