/*
 * Binds DeviceConfirmationView's inner field to the view with id inner_fragment under the source
 * root and clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.obdavex.presenters.device.confirmation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class DeviceConfirmationView_ViewBinding implements Unbinder {
  private DeviceConfirmationView target;

  public DeviceConfirmationView_ViewBinding(DeviceConfirmationView target, View source) {
    this.target = target;

    // Plain View lookup with no cast, but the id must still be present in the layout.
    target.inner = Utils.findRequiredView(source, R.id.inner_fragment, "field 'inner'");
  }

  @Override
  public void unbind() {
    DeviceConfirmationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inner = null;
  }
}
