/*
 * Binds the fragment_login_username layout, a LinearLayout holding a progress bar, a toolbar and a
 * WebView. inflate builds the layout, and bind looks the three children up in that order. bind
 * returns a binding when all exist and otherwise throws a NullPointerException with the first
 * missing id's name.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrebex.saleslink.R;

public final class FragmentLoginUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final Toolbar toolbarRep;

  @NonNull
  public final WebView webview;

  private FragmentLoginUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar3, @NonNull Toolbar toolbarRep, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar3 = progressBar3;
    this.toolbarRep = toolbarRep;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the view is attached by addView and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginUsernameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it pointing at the missing view; with
    // progressBar3 present and toolbar_rep absent, the message names toolbar_rep and webview is
    // not searched.
    missingId: {
      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.toolbar_rep;
      Toolbar toolbarRep = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRep == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other type.
      return new FragmentLoginUsernameBinding((LinearLayout) rootView, progressBar3, toolbarRep,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
