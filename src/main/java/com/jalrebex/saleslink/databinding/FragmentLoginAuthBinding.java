/*
 * Binds the fragment_login_auth layout, a ScrollView holding an environment label, a help icon, a
 * next button, and a username field with its wrapping TextInputLayout. inflate builds the layout
 * and passes it to bind, which finds the five children in a fixed order. bind builds the binding
 * only when every one exists, otherwise throwing with the first missing id.
 */
package com.jalrebex.saleslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrebex.saleslink.R;

public final class FragmentLoginAuthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView environmentSelectionTv;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameEditTextLayout;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private FragmentLoginAuthBinding(@NonNull ScrollView rootView,
      @NonNull TextView environmentSelectionTv, @NonNull ImageView helpImageView,
      @NonNull Button nextButton, @NonNull TextInputEditText usernameEditText,
      @NonNull TextInputLayout usernameEditTextLayout) {
    this.rootView = rootView;
    this.environmentSelectionTv = environmentSelectionTv;
    this.helpImageView = helpImageView;
    this.nextButton = nextButton;
    this.usernameEditText = usernameEditText;
    this.usernameEditTextLayout = usernameEditTextLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root the parent's layout params;
    // attachment then happens once, through addView, only if asked.
    View root = inflater.inflate(R.layout.fragment_login_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id to id before searching, and a null result breaks out of this block;
    // if environment_selection_tv and helpImageView exist but next_button does not, the exception
    // below names next_button and the username views are never searched.
    missingId: {
      id = R.id.environment_selection_tv;
      TextView environmentSelectionTv = ViewBindings.findChildViewById(rootView, id);
      if (environmentSelectionTv == null) {
        break missingId;
      }

      id = R.id.helpImageView;
      ImageView helpImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The edit text and its layout are looked up separately, so both must be present beneath the
      // root with these exact ids.
      id = R.id.username_edit_text;
      TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.username_edit_text_layout;
      TextInputLayout usernameEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditTextLayout == null) {
        break missingId;
      }

      return new FragmentLoginAuthBinding((ScrollView) rootView, environmentSelectionTv,
          helpImageView, nextButton, usernameEditText, usernameEditTextLayout);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
