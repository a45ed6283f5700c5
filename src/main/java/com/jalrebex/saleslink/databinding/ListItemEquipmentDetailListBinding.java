/*
 * Inflates the list_item_equipment_detail_list layout and holds its root LinearLayout and four
 * TextViews. inflate defers to bind. bind finds each TextView by ID in the order bottom, middle,
 * statusTag, top, and builds the binding only when all four exist. A missing one ends bind with a
 * NullPointerException naming its resource.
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

public final class ListItemEquipmentDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final TextView middleTextView;

  @NonNull
  public final TextView statusTagView;

  @NonNull
  public final TextView topTextView;

  private ListItemEquipmentDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTextView, @NonNull TextView middleTextView,
      @NonNull TextView statusTagView, @NonNull TextView topTextView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.middleTextView = middleTextView;
    this.statusTagView = statusTagView;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEquipmentDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEquipmentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated row, not the parent. The
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.list_item_equipment_detail_list, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEquipmentDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Suppose statusTagView is absent. bottomTextView and middleTextView are found, id ends as
      // R.id.statusTagView, and topTextView is never searched.
      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.middleTextView;
      TextView middleTextView = ViewBindings.findChildViewById(rootView, id);
      if (middleTextView == null) {
        break missingId;
      }

      id = R.id.statusTagView;
      TextView statusTagView = ViewBindings.findChildViewById(rootView, id);
      if (statusTagView == null) {
        break missingId;
      }

      id = R.id.topTextView;
      TextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It is reached only
      // after all four lookups pass.
      return new ListItemEquipmentDetailListBinding((LinearLayout) rootView, bottomTextView,
          middleTextView, statusTagView, topTextView);
    }
    // getResourceName turns the failing ID into its package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
