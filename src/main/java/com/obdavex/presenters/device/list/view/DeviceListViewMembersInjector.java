/*
 * Sets a DeviceListView's presenter field, typed as the list-package DeviceListPresenter, through
 * the static injectPresenter. The class holds no providers, so callers pass the presenter in.
 */
package com.obdavex.presenters.device.list.view;

import com.obdavex.presenters.device.list.DeviceListPresenter;

import dagger.MembersInjector;

public final class DeviceListViewMembersInjector implements MembersInjector<DeviceListView> {
  @Override
  public void injectMembers(DeviceListView instance) {
    // Members are set through the static injector methods.
  }

  public static void injectPresenter(DeviceListView instance, DeviceListPresenter presenter) {
    instance.presenter = presenter;
  }
}
