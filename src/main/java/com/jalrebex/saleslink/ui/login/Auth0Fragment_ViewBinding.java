/*
 * Binds four views of an Auth0Fragment's layout to its fields by resource id under a given root
 * view, and clears them again in unbind.
 */
package com.jalrebex.saleslink.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.saleslink.R;

public final class Auth0Fragment_ViewBinding implements Unbinder {
  private Auth0Fragment target;

  public Auth0Fragment_ViewBinding(Auth0Fragment target, View source) {
    this.target = target;

    // Each lookup is optional, so an id absent from the layout leaves its field null and callers
    // must null-check. A view of the wrong type makes the lookup fail instead.
    target.nextButton = Utils.findOptionalViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    target.usernameEditText = Utils.findOptionalViewAsType(source, R.id.username_edit_text, "field 'usernameEditText'", AppCompatEditText.class);
    target.environmentSelectionTV = Utils.findOptionalViewAsType(source, R.id.environment_selection_tv, "field 'environmentSelectionTV'", TextView.class);
    target.helpView = Utils.findOptionalViewAsType(source, R.id.helpImageView, "field 'helpView'", ImageView.class);
  }

  @Override
  public void unbind() {
    Auth0Fragment target = this.target;
    // Unbinding works once. The first call drops the target reference, so a second call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.usernameEditText = null;
    target.environmentSelectionTV = null;
    target.helpView = null;
  }
}
