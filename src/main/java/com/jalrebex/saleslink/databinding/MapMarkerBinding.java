/*
 * Wraps a map_marker view whose root is a single TextView, exposed both by getRoot and as size.
 * inflate builds it from the layout and binds it. bind only checks for null and casts, since there
 * are no child views to look up.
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
 * A class used to access the layout resources R.layout.map_marker. it has direct references to all
 * views in the layout with an id. See the bind() method to see them all.
 */

public final class MapMarkerBinding implements ViewBinding {

    private final TextView rootView;

    @NonNull
    public final TextView size;

    private MapMarkerBinding(@NonNull TextView rootView, @NonNull TextView size) {
        this.rootView = rootView;
        this.size = size;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the marker TextView as the returned view; attaching happens separately and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.map_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapMarkerBinding bind(@NonNull View rootView) {
        // Explicit check, because casting null succeeds and would otherwise let null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is passed twice, so size and getRoot refer to the same TextView; a root of any
        // other type throws ClassCastException.
        return new MapMarkerBinding((TextView) rootView, (TextView) rootView);
    }
}
