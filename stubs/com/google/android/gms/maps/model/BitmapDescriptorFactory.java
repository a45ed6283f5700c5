// Stand-in for Google Play services maps (not served): makes marker images.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) throw new NullPointerException("image");
        return new BitmapDescriptor(image);
    }

    /**
     * Play services also offers defaultMarker(float hue); this stub has none.
     */
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null);
    }
}
