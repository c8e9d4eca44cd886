/*
 * Binds FacialCheckView's startCheckButton to the R.id.startCheckButton view without checking its
 * class, and nulls it on unbind. A second unbind throws because target has already been cleared.
 */
package com.obdavex.presenters.profile.verification.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class FacialCheckView_ViewBinding implements Unbinder {
  private FacialCheckView target;

  public FacialCheckView_ViewBinding(FacialCheckView target, View source) {
    this.target = target;

    target.startCheckButton = Utils.findRequiredView(source, R.id.startCheckButton, "field 'startCheckButton'");
  }

  @Override
  public void unbind() {
    FacialCheckView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startCheckButton = null;
  }
}
