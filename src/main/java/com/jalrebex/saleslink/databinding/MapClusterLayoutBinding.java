/*
 * Binds a map_cluster_layout tree whose RelativeLayout root contains a list, a map container, a
 * swipe-to-refresh wrapper and a StatusView. inflate creates the tree and passes it to bind. bind
 * treats the root itself as baseLayout and finds the other four views by id. Three of those ids
 * come from the com.jalrebex.dynamicforms R class and one from this app's R. bind throws at the
 * first missing view, so a returned instance has every field set.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;
import com.jalrebex.uptaketoolkit.views.StatusView;

/**
 * A class used to access the layout resources R.layout.map_cluster_layout. it has direct
 * references to all views in the layout with an id. See the bind() method to see them all.
 */

public final class MapClusterLayoutBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * The same RelativeLayout that getRoot returns.
     */
    @NonNull
    public final RelativeLayout baseLayout;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final RelativeLayout mapLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * A StatusView from the com.jalrebex.uptaketoolkit.views package, found by an id from the
     * dynamicforms R class.
     */
    @NonNull
    public final StatusView statusView;

    private MapClusterLayoutBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RelativeLayout baseLayout,
                                    @NonNull RecyclerView listRecyclerView,
                                    @NonNull RelativeLayout mapLayout,
                                    @NonNull SwipeRefreshLayout refreshLayout,
                                    @NonNull StatusView statusView) {
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.listRecyclerView = listRecyclerView;
        this.mapLayout = mapLayout;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapClusterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapClusterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root; parent, if any, only supplies layout
        // params until the optional addView below.
        View root = inflater.inflate(R.layout.map_cluster_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapClusterLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId:
        {
            // Uses the root as baseLayout with no null check; a root that is not a RelativeLayout
            // throws ClassCastException before any lookup runs.
            RelativeLayout baseLayout = (RelativeLayout) rootView;

            id = com.jalrebex.dynamicforms.R.id.list_recycler_view;
            RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listRecyclerView == null) {
                break missingId;
            }

            // map_layout is the only lookup that uses this app's R; the others use dynamicforms
            // ids.
            id = R.id.map_layout;
            RelativeLayout mapLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) {
                break missingId;
            }

            id = com.jalrebex.dynamicforms.R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = com.jalrebex.dynamicforms.R.id.status_view;
            StatusView statusView = (StatusView) ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            return new MapClusterLayoutBinding((RelativeLayout) rootView, baseLayout, listRecyclerView,
                    mapLayout, refreshLayout, statusView);
        }
        // Example: if refresh_layout is absent, the list and map layout were already found and id
        // holds the dynamicforms refresh_layout constant. getResourceName then reports its full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
