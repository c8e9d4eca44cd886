/*
 * Binds a verified-device row's four fields to views found by id under the source view: the type
 * icon, the name text, the date-added text and the delete button. Unbind clears them all and may
 * run only once per binding.
 */
package com.obdavex.presenters.device.list.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class VerifiedDeviceItemView_ViewBinding implements Unbinder {
  private VerifiedDeviceItemView target;

  public VerifiedDeviceItemView_ViewBinding(VerifiedDeviceItemView target, View source) {
    this.target = target;

    // Each lookup fails with an exception if its id is absent or the view has a different type.
    target.ivDeviceType = Utils.findRequiredViewAsType(source, R.id.ivDeviceType, "field 'ivDeviceType'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvDateAdded = Utils.findRequiredViewAsType(source, R.id.tvDateAdded, "field 'tvDateAdded'", TextView.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ibDelete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VerifiedDeviceItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.ivDeviceType = null;
    target.tvDeviceName = null;
    target.tvDateAdded = null;
    target.ibDelete = null;
  }
}
