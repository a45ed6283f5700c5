/*
 * Binds the list_item_issue_header layout: a LinearLayout root holding a priority ImageView and
 * four TextViews. inflate builds the tree and passes it to bind, which resolves the five children
 * in field order. It constructs the binding only when all five are found; otherwise it throws with
 * the resource name of the first missing id.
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

public final class ListItemIssueHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so if this image is absent, the error names it even when later TextViews are
   * also missing.
   */
  @NonNull
  public final ImageView itemPriorityIcon;

  @NonNull
  public final TextView tvIssueId;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  private ListItemIssueHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPriorityIcon, @NonNull TextView tvIssueId,
      @NonNull TextView tvPriority, @NonNull TextView tvStatus, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.itemPriorityIcon = itemPriorityIcon;
    this.tvIssueId = tvIssueId;
    this.tvPriority = tvPriority;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIssueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIssueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root. If attachToParent is true, the root
    // is added with addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_issue_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIssueHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Every lookup writes id before searching, so after a break, id names exactly the child that
    // returned null.
    missingId: {
      id = R.id.itemPriorityIcon;
      ImageView itemPriorityIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPriorityIcon == null) {
        break missingId;
      }

      id = R.id.tvIssueId;
      TextView tvIssueId = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueId == null) {
        break missingId;
      }

      id = R.id.tvPriority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root is cast to LinearLayout here,
      // so a root of another type fails with ClassCastException.
      return new ListItemIssueHeaderBinding((LinearLayout) rootView, itemPriorityIcon, tvIssueId,
          tvPriority, tvStatus, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
