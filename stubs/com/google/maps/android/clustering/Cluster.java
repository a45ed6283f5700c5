// Stand-in for the Maps clustering utility (its map library is not served): items grouped under one marker.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    /** The middle of the items' positions. */
    LatLng getPosition();

    /** The items (an ArrayList). */
    Collection<T> getItems();

    int getSize();
}
