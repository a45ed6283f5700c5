/*
 * Binds three views of a LoginActivity to its fields by resource id and clears them on unbind.
 */
package com.jalrebex.saleslink.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.saleslink.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Lookups are optional, so a missing id leaves the field null rather than failing.
    target.loginMessageTextSwitcher = Utils.findOptionalViewAsType(source, R.id.login_message_textView, "field 'loginMessageTextSwitcher'", TextSwitcher.class);
    target.uptakeLogoImgV = Utils.findOptionalViewAsType(source, R.id.uptake_logo, "field 'uptakeLogoImgV'", ImageView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBarLogin, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing is one-shot. After the first call the target is null and further calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginMessageTextSwitcher = null;
    target.uptakeLogoImgV = null;
    target.progressBar = null;
  }
}
