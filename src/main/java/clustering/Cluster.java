package clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/** Items shown together as one cluster marker. */
public interface Cluster<T> {

    int getSize();

    Collection<T> getItems();

    LatLng getPosition();
}
