/*
 * Wraps a list_view_photo_album_header tree: a LinearLayout root with three TextViews for
 * description, photo count and title. inflate creates the tree and binds it, and bind can wrap any
 * view already inflated from a matching layout. Lookups run in a fixed order, and bind throws at
 * the first view it cannot find. A returned instance therefore has all three fields set.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

/**
 * A class used to access the layout resources R.layout.list_view_photo_album_header. it has direct
 * references to all views in the layout with an id. See the bind() method to see them all.
 */

public final class ListViewPhotoAlbumHeaderBinding implements ViewBinding {

    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView photoCountTextView;

    /**
     * Its id is taken from the com.jalrebex.dynamicforms R class, not this app's R.
     */
    @NonNull
    public final TextView titleTextView;

    private ListViewPhotoAlbumHeaderBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView descriptionTextView,
                                            @NonNull TextView photoCountTextView,
                                            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.photoCountTextView = photoCountTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListViewPhotoAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListViewPhotoAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the header root; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.list_view_photo_album_header, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListViewPhotoAlbumHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId:
        {
            id = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.photoCountTextView;
            TextView photoCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (photoCountTextView == null) {
                break missingId;
            }

            // Unlike the two ids above, this constant comes from the dynamicforms package's R
            // class; the lookup works the same way.
            id = com.jalrebex.dynamicforms.R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new ListViewPhotoAlbumHeaderBinding((LinearLayout) rootView, descriptionTextView,
                    photoCountTextView, titleTextView);
        }
        // Example: if photoCountTextView is absent, descriptionTextView was already found and id
        // holds R.id.photoCountTextView. Its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
