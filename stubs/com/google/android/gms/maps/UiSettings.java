// Stand-in for Google Play services maps (not served): which controls and gestures the map offers.
package com.google.android.gms.maps;

public final class UiSettings {
    private final Runnable onChange;
    private boolean scrollGesturesEnabled = true;
    private boolean myLocationButtonEnabled = true;
    /**
     * Off by default here; in Play services the zoom controls start enabled.
     */
    private boolean zoomControlsEnabled = false;
    private boolean mapToolbarEnabled = true;

    UiSettings(Runnable onChange) {
        this.onChange = onChange;
    }

    /** Dragging the map moves it. */
    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        onChange.run();
    }

    /** The my-location button, shown while the my-location layer is on. */
    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
        onChange.run();
    }

    /** The + and - buttons. */
    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        onChange.run();
    }

    /** This stand-in has no toolbar (it would open the maps app); the setting is kept for callers. */
    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
