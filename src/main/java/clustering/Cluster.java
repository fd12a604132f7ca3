package clustering;

import java.util.Collection;

/** Items shown together as one cluster marker. */
public interface Cluster<T> {

    int getSize();

    Collection<T> getItems();
}
