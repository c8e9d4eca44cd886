/*
 * Binds DeviceListView's rvDevices field to the RecyclerView with id rvDevices under the source
 * view and releases it on unbind.
 */
package com.obdavex.presenters.device.list.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class DeviceListView_ViewBinding implements Unbinder {
  private DeviceListView target;

  public DeviceListView_ViewBinding(DeviceListView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rvDevices, "field 'rvDevices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevices = null;
  }
}
