/*
 * Wraps a map_marker_equipment view made of one TextView, which getRoot returns and size also
 * exposes. inflate creates it from the layout and calls bind. bind checks for null and casts, with
 * no id lookup, because the root is the only view.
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
 * A class used to access the layout resources R.layout.map_marker_equipment. it has direct
 * references to all views in the layout with an id. See the bind() method to see them all.
 */

public final class MapMarkerEquipmentBinding implements ViewBinding {

    private final TextView rootView;

    /**
     * Not a separate view: bind sets it to the root itself, so text set here changes the marker
     * directly.
     */
    @NonNull
    public final TextView size;

    private MapMarkerEquipmentBinding(@NonNull TextView rootView, @NonNull TextView size) {
        this.rootView = rootView;
        this.size = size;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MapMarkerEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapMarkerEquipmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated unattached so that the TextView, not parent, is returned. The addView below
        // attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.map_marker_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapMarkerEquipmentBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so null is rejected here instead of producing a binding with
        // null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both arguments are the same view; a root that is not a TextView throws
        // ClassCastException.
        return new MapMarkerEquipmentBinding((TextView) rootView, (TextView) rootView);
    }
}
