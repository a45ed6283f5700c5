/*
 * Inflates the list_item_detail_cell layout and holds its root LinearLayout plus an ImageView, two
 * TextViews and a nested LinearLayout named txt. inflate delegates to bind, which looks up the
 * four children by ID. It builds the instance only when none is missing, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class ListItemDetailCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a child LinearLayout found by ID, a separate view from the root.
   */
  @NonNull
  public final LinearLayout txt;

  private ListItemDetailCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoBtn,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle, @NonNull LinearLayout txt) {
    this.rootView = rootView;
    this.infoBtn = infoBtn;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.list_item_detail_cell, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailCellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each miss jumps straight past the constructor, so views found before it are discarded. If
      // infoBtn is missing, tv_summary, tv_title and txt are never searched.
      id = R.id.infoBtn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt;
      LinearLayout txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. That error comes
      // only after all four lookups pass.
      return new ListItemDetailCellBinding((LinearLayout) rootView, infoBtn, tvSummary, tvTitle,
          txt);
    }
    // getResourceName turns the ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
