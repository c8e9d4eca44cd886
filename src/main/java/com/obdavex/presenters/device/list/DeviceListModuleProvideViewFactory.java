/*
 * Turns a DeviceListView from a provider into a BaseFragment binding. get() fetches the view,
 * passes it through DeviceListModule, and returns it cast to BaseFragment.
 */
package com.obdavex.presenters.device.list;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.device.list.view.DeviceListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceListModuleProvideViewFactory implements Factory<BaseFragment> {
  private final DeviceListModule module;

  private final Provider<DeviceListView> view;

  public DeviceListModuleProvideViewFactory(
      DeviceListModule module, Provider<DeviceListView> view) {
    this.module = module;
    this.view = view;
  }

  public static DeviceListModuleProvideViewFactory create(
      DeviceListModule module, Provider<DeviceListView> view) {
    return new DeviceListModuleProvideViewFactory(module, view);
  }

  /**
   * The module method is called but its return value is not used. The view argument itself is
   * null-checked and returned, and the cast throws ClassCastException if the view is not a
   * BaseFragment.
   */
  public static BaseFragment provideDeviceListView(DeviceListModule instance, DeviceListView view) {
    instance.provideDeviceListView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideDeviceListView(module, view.get());
  }
}
