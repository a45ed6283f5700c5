/*
 * Looks up the photo viewer's scale image view and toolbar by resource id under a root view and
 * stores them in PhotoViewActivity fields. unbind clears those fields and drops the held activity,
 * and it can succeed only once per binding.
 */
package com.jalrebex.saleslink.ui.equipment.children;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalrebex.saleslink.R;

public final class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // With no explicit root, the search starts from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // Optional lookups yield null when the id is absent instead of throwing, so either field may
    // be null afterwards. The quoted text only names the field in a type-mismatch error.
    target.photoImageView = Utils.findOptionalViewAsType(source, R.id.photoScaleImageView, "field 'photoImageView'", SubsamplingScaleImageView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    // target is nulled just below, so a second unbind reaches this check and throws instead of
    // clearing a stale reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.toolbar = null;
  }
}
