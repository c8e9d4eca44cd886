/*
 * Connects DeviceCheckFragment's done, open-email and resend buttons and its email TextView to
 * views found by id under the fragment's root view. Unbind releases all four fields and may run
 * only once per binding.
 */
package com.obdavex.presenters.device.confirmation.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class DeviceCheckFragment_ViewBinding implements Unbinder {
  private DeviceCheckFragment target;

  public DeviceCheckFragment_ViewBinding(DeviceCheckFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding with an
    // exception.
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", Button.class);
    target.btnOpenEmail = Utils.findRequiredViewAsType(source, R.id.btnOpenEmail, "field 'btnOpenEmail'", Button.class);
    target.btnResend = Utils.findRequiredViewAsType(source, R.id.btnResend, "field 'btnResend'", Button.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceCheckFragment target = this.target;
    // A null target means unbind already ran for this binding, so a second call is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDone = null;
    target.btnOpenEmail = null;
    target.btnResend = null;
    target.tvEmail = null;
  }
}
