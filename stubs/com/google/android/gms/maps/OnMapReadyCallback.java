// Stand-in for Google Play services maps (not served): told when the map of a map view or fragment is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
