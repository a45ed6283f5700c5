/*
 * Wraps the competitor_detail_header layout, a LinearLayout root with four required text views.
 * bind resolves them by ID in order and throws with the name of the first missing ID. mainLayout
 * is the root itself, so the binding exposes the same LinearLayout through both getRoot and
 * mainLayout. The inflate methods create the tree and pass it to bind.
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

public final class CompetitorDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView itemStatusNew;

  /**
   * This is the same object as rootView; see bind.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView tvModelDesc;

  private CompetitorDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull TextView itemStatusNew, @NonNull LinearLayout mainLayout, @NonNull TextView model,
      @NonNull TextView tvModelDesc) {
    this.rootView = rootView;
    this.comment = comment;
    this.itemStatusNew = itemStatusNew;
    this.mainLayout = mainLayout;
    this.model = model;
    this.tvModelDesc = tvModelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.competitor_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitorDetailHeaderBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.itemStatusNew;
      TextView itemStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusNew == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // beneath the root. id is not updated here, since this step cannot produce a missing view,
      // though the cast fails if the root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.tvModelDesc;
      TextView tvModelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvModelDesc == null) {
        break missingId;
      }

      return new CompetitorDetailHeaderBinding((LinearLayout) rootView, comment, itemStatusNew,
          mainLayout, model, tvModelDesc);
    }
    // id names the lookup that found nothing. For example, if comment and itemStatusNew exist but
    // model does not, the message names model and tvModelDesc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
