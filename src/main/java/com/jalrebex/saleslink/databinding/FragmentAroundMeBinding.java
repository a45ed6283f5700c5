/*
 * Binds the around-me screen, whose root holds a refreshable list, a map area, a redo-search
 * button and a status view. inflate builds the fragment_around_me layout and hands it to bind,
 * which checks each child in a fixed order. bind returns a binding only when all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;
import com.jalrebex.uptaketoolkit.views.StatusView;

public final class FragmentAroundMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final Button redoSearchMap;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Private so every instance comes from bind, after all views have been found.
   */
  private FragmentAroundMeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull RecyclerView listRecyclerView,
      @NonNull RelativeLayout mapLayout, @NonNull Button redoSearchMap,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.listRecyclerView = listRecyclerView;
    this.mapLayout = mapLayout;
    this.redoSearchMap = redoSearchMap;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAroundMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAroundMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachment happens only through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_around_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAroundMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // baseLayout is the root itself, not a child, so it is the same object returned by getRoot;
      // a root of another type fails this cast before any lookup.
      RelativeLayout baseLayout = (RelativeLayout) rootView;
      // This id, and those of refresh_layout and status_view, are taken from the
      // com.jalrebex.dynamicforms R class, while map_layout and redo_search_map come from this
      // app's R.
      id = com.jalrebex.dynamicforms.R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.redo_search_map;
      Button redoSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (redoSearchMap == null) {
        break missingId;
      }

      id = com.jalrebex.dynamicforms.R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.jalrebex.dynamicforms.R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new FragmentAroundMeBinding((RelativeLayout) rootView, baseLayout, listRecyclerView,
          mapLayout, redoSearchMap, refreshLayout, statusView);
    }
    // If, say, list_recycler_view is found but map_layout is absent, id still holds map_layout
    // here and the message names it; the remaining three are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
