// Stand-in for Google Play services maps (not served): makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * These moves can be made before any map exists, unlike the Maps SDK, which throws until maps are
 * initialized.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, 0f);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null, 0f);
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(null, null, 1f);
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(null, null, -1f);
    }
}
