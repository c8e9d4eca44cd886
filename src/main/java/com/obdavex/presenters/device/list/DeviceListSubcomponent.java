/*
 * Declares an injector for DeviceListView; its Builder creates one from a given DeviceListView
 * instance.
 */
package com.obdavex.presenters.device.list;

import com.obdavex.presenters.device.list.view.DeviceListView;

import dagger.android.AndroidInjector;

public interface DeviceListSubcomponent extends AndroidInjector<DeviceListView> {

  interface Builder extends AndroidInjector.Factory<DeviceListView> {}
}
