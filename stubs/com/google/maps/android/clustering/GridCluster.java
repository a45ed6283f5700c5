// Stand-in for the Maps clustering utility (its map library is not served): the items that fell in one grid cell.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;

final class GridCluster<T extends ClusterItem> implements Cluster<T> {
    private final ArrayList<T> items = new ArrayList<>();
    private double latSum, lngSum;

    void add(T item, LatLng position) {
        items.add(item);
        latSum += position.latitude;
        lngSum += position.longitude;
    }

    @Override public LatLng getPosition() {
        return new LatLng(latSum / items.size(), lngSum / items.size());
    }

    @Override public Collection<T> getItems() {
        return items;
    }

    @Override public int getSize() {
        return items.size();
    }
}
