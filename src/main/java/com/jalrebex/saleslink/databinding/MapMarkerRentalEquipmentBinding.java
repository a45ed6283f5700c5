/*
 * Wraps a map_marker_rental_equipment view that consists of one TextView, available through
 * getRoot and the size field. inflate builds it from the layout and binds it. bind rejects null,
 * casts the root and stores it twice, since the layout has no child views to find.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrebex.saleslink.R;

/**
 * A class used to access the layout resources R.layout.map_marker_rental_equipment. it has direct
 * references to all views in the layout with an id. See the bind() method to see them all.
 */

public final class MapMarkerRentalEquipmentBinding implements ViewBinding {

    private final TextView rootView;

    /**
     * The same TextView as rootView; writing its text updates the marker view itself.
     */
    @NonNull
    public final TextView size;

    private MapMarkerRentalEquipmentBinding(@NonNull TextView rootView, @NonNull TextView size) {
        this.rootView = rootView;
        this.size = size;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MapMarkerRentalEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapMarkerRentalEquipmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so that the TextView itself is returned; if attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.map_marker_rental_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapMarkerRentalEquipmentBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass both casts and yield a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        return new MapMarkerRentalEquipmentBinding((TextView) rootView, (TextView) rootView);
    }
}
