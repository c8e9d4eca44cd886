package com.obdavex.presenters.device.list.view;

import com.obdavex.presenters.device.list.DeviceListPresenter;

import dagger.MembersInjector;

public final class DeviceListViewMembersInjector implements MembersInjector<DeviceListView> {
  /**
   * Writes the field directly, so presenter must stay reachable from this package.
   */
  public static void injectPresenter(DeviceListView instance, DeviceListPresenter presenter) {
    instance.presenter = presenter;
  }
}
