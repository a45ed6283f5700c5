// Stand-in for the Maps clustering utility (its map library is not served): holds the items, groups those close together at the map's zoom (a grid of about 100 dp cells) and has the renderer show the groups; re-groups when the camera stops.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener {
    public interface OnClusterClickListener<T extends ClusterItem> {
        /** true: handled, the map does nothing more. */
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        /** true: handled, the map does nothing more. */
        boolean onClusterItemClick(T item);
    }

    /** The side of a grid cell, in dp at the current zoom (a map tile is 256 dp). */
    private static final double CELL_DP = 100.0;

    private final GoogleMap map;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this(context, map, new MarkerManager(map));
    }

    public ClusterManager(Context context, GoogleMap map, MarkerManager markerManager) {
        this.map = map;
        this.markers = markerManager.new Collection();
        this.clusterMarkers = markerManager.new Collection();
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    /** The markers of single items. */
    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    /** The markers of groups. */
    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public DefaultClusterRenderer<T> getRenderer() {
        return renderer;
    }

    /** Replaces the renderer: the old one's markers go, the new one shows the groups. */
    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        if (this.renderer != null) this.renderer.clear();
        this.renderer = renderer;
        renderer.setOnClusterClickListener(clusterClickListener);
        renderer.setOnClusterItemClickListener(clusterItemClickListener);
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
        renderer.setOnClusterClickListener(listener);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
        renderer.setOnClusterItemClickListener(listener);
    }

    /** Adds the items; they show at the next cluster(). */
    public boolean addItems(Collection<T> newItems) {
        boolean changed = false;
        for (T item : newItems) {
            if (item != null) changed |= items.add(item);
        }
        return changed;
    }

    /** Drops all items; the map changes at the next cluster(). */
    public void clearItems() {
        items.clear();
    }

    /**
     * Groups the items by the grid cell their position falls in at the map's zoom (in Web Mercator,
     * so a cell covers fewer degrees as the zoom grows) and has the renderer show the groups. Items
     * without a position are left off the map.
     */
    public void cluster() {
        // Groups by fixed grid cells on the calling thread. The library's default algorithm groups
        // items lying within about 100 dp of each other, and it clusters in the background, so the
        // groups and their timing can differ.
        double worldCells = 256.0 * Math.pow(2, Math.floor(map.getCameraPosition().zoom)) / CELL_DP;
        Map<Long, GridCluster<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            LatLng position = item.getPosition();
            if (position == null) continue;
            double x = (position.longitude + 180.0) / 360.0;
            double lat = Math.max(-85.05112878, Math.min(85.05112878, position.latitude));
            double sin = Math.sin(Math.toRadians(lat));
            double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
            long column = (long) Math.floor(x * worldCells);
            long row = (long) Math.floor(y * worldCells);
            long key = row * 1_000_000_007L + column;
            GridCluster<T> cell = cells.get(key);
            if (cell == null) {
                cell = new GridCluster<>();
                cells.put(key, cell);
            }
            cell.add(item, position);
        }
        Set<Cluster<T>> clusters = new LinkedHashSet<>(cells.values());
        renderer.onClustersChanged(clusters);
    }

    /** The zoom may have changed: group again. */
    @Override
    public void onCameraIdle() {
        cluster();
    }
}
