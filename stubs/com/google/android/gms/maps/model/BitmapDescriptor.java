// Stand-in for Google Play services maps (not served): a marker image (none: the default pin).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image the map view draws; null for the default pin. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
