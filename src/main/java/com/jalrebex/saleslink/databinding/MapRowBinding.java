package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.jalrebex.saleslink.R;

/**
 * A class used to access the layout resources R.layout.map_row. it has direct references to all
 * views in the layout with an id. See the bind() method to see them all.
 */

public final class MapRowBinding implements ViewBinding {

    /**
     * mapView is this same object; the layout's only view is the MapView root.
     */
    private final MapView rootView;

    @NonNull
    public final MapView mapView;

    private MapRowBinding(@NonNull MapView rootView, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public MapView getRoot() {
        return rootView;
    }

    @NonNull
    public static MapRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row is not attached and its layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Inflates unattached and attaches by hand afterwards, so bind receives the MapView root
        // directly.
        View root = inflater.inflate(R.layout.map_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapRowBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly, since no child lookup would surface it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields hold the root. Casting fails with ClassCastException unless the root is a
        // MapView.
        return new MapRowBinding((MapView) rootView, (MapView) rootView);
    }
}
