/*
 * Sets the DateFormatter of an existing DeviceListAdapter.DeviceViewHolder through the static
 * injectHelper. The class holds no providers, so the caller must supply the formatter.
 */
package com.obdavex.presenters.device.list.view;

import com.obdavex.di.datetime.DateFormatter;

import dagger.MembersInjector;

public final class DeviceListItemMembersInjector
    implements MembersInjector<DeviceListAdapter.DeviceViewHolder> {
  @Override
  public void injectMembers(DeviceListAdapter.DeviceViewHolder instance) {
    // Members are set through the static injector methods.
  }

  public static void injectHelper(
      DeviceListAdapter.DeviceViewHolder instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
