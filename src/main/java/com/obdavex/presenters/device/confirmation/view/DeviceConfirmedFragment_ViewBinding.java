/*
 * Binds DeviceConfirmedFragment's btnDone field to the Button with id btnDone under the source
 * view and releases it on unbind.
 */
package com.obdavex.presenters.device.confirmation.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class DeviceConfirmedFragment_ViewBinding implements Unbinder {
  private DeviceConfirmedFragment target;

  public DeviceConfirmedFragment_ViewBinding(DeviceConfirmedFragment target, View source) {
    this.target = target;

    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", Button.class);
  }

  @Override
  public void unbind() {
    DeviceConfirmedFragment target = this.target;
    // Unbind may run once; after that target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDone = null;
  }
}
