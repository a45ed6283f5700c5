/*
 * Binds the list_item_asset layout: three LinearLayout containers and three TextViews found by id,
 * plus mainLayout, which is the root itself. inflate builds the tree and calls bind. bind walks
 * six id lookups in a fixed order, stops at the first missing one and throws with its name;
 * otherwise it returns a binding whose fields are all non-null. The same root object is reachable
 * through both getRoot and mainLayout.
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

public final class ListItemAssetBinding implements ViewBinding {
  /**
   * Same instance as mainLayout; both come from the single view bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout because bind assigns its lookup result to that type.
   */
  @NonNull
  public final LinearLayout assetPillsContainer;

  @NonNull
  public final LinearLayout assetTagsContainer;

  @NonNull
  public final LinearLayout assetTagsContainerSecondRow;

  /**
   * Not a child: bind fills it by casting the root view, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContact;

  private ListItemAssetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assetPillsContainer, @NonNull LinearLayout assetTagsContainer,
      @NonNull LinearLayout assetTagsContainerSecondRow, @NonNull LinearLayout mainLayout,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleContact) {
    this.rootView = rootView;
    this.assetPillsContainer = assetPillsContainer;
    this.assetTagsContainer = assetTagsContainer;
    this.assetTagsContainerSecondRow = assetTagsContainerSecondRow;
    this.mainLayout = mainLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleContact = tvTitleContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Order of checks: asset_pills_container, asset_tags_container,
    // asset_tags_container_second_row, tv_subtitle, tv_title, tv_title_contact; the first absent
    // one is named in the error.
    missingId: {
      id = R.id.asset_pills_container;
      LinearLayout assetPillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetPillsContainer == null) {
        break missingId;
      }

      id = R.id.asset_tags_container;
      LinearLayout assetTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTagsContainer == null) {
        break missingId;
      }

      id = R.id.asset_tags_container_second_row;
      LinearLayout assetTagsContainerSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (assetTagsContainerSecondRow == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, and the cast throws
      // ClassCastException if the root is not a LinearLayout; id is left unchanged because nothing
      // is looked up here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_contact;
      TextView tvTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContact == null) {
        break missingId;
      }

      // rootView and mainLayout hold the same object, so both constructor slots receive one view.
      return new ListItemAssetBinding((LinearLayout) rootView, assetPillsContainer,
          assetTagsContainer, assetTagsContainerSecondRow, mainLayout, tvSubtitle, tvTitle,
          tvTitleContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
