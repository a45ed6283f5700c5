// Stand-in for Google Play services maps (not served): a marker on the map, with its position, title, snippet, tag, icon and info window.
package com.google.android.gms.maps.model;

public final class Marker {
    /** The map that shows the marker: told when it changes or is removed. */
    public interface Host {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private String title;
    private String snippet;
    private Object tag;
    private BitmapDescriptor icon;
    private boolean infoWindowShown;
    private boolean removed;

    public Marker(MarkerOptions options, Host host) {
        if (options.getPosition() == null) throw new IllegalArgumentException("no position");
        this.host = host;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
    }

    private void changed() {
        if (!removed) host.onMarkerChanged(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("no position");
        this.position = position;
        changed();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        changed();
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        changed();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** null: the default pin. */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    /** The icon the map view draws; null for the default pin. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Shows the title and snippet above the marker (nothing without a title). */
    public void showInfoWindow() {
        infoWindowShown = title != null;
        changed();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        changed();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Takes the marker off its map; later calls do nothing. */
    public void remove() {
        if (removed) return;
        removed = true;
        infoWindowShown = false;
        host.onMarkerRemoved(this);
    }
}
