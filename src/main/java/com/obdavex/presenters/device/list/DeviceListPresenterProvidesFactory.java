/*
 * Provides the list-package DeviceListPresenter binding from a presenter-package
 * DeviceListPresenter, its DeviceListView and a PresenterBindingFactory. get() asks each of the
 * three providers once and passes their values, together with the module, to
 * provideDeviceListPresenter. That method returns the presenter instance it was given, cast to the
 * bound type.
 */
package com.obdavex.presenters.device.list;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.device.list.view.DeviceListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is com.obdavex.presenters.device.list.DeviceListPresenter. The
 * presenter.DeviceListPresenter class shares its simple name, so the references below are fully
 * qualified.
 */
public final class DeviceListPresenterProvidesFactory implements Factory<DeviceListPresenter> {
  private final DeviceListModule module;

  private final Provider<com.obdavex.presenters.device.list.presenter.DeviceListPresenter> presenter;

  private final Provider<DeviceListView> view;

  private final Provider<PresenterBindingFactory> presentationView;

  public DeviceListPresenterProvidesFactory(
      DeviceListModule module,
      Provider<com.obdavex.presenters.device.list.presenter.DeviceListPresenter> presenter,
      Provider<DeviceListView> view,
      Provider<PresenterBindingFactory> presentationView) {
    this.module = module;
    this.presenter = presenter;
    this.view = view;
    this.presentationView = presentationView;
  }

  public static DeviceListPresenterProvidesFactory create(
      DeviceListModule module,
      Provider<com.obdavex.presenters.device.list.presenter.DeviceListPresenter> presenter,
      Provider<DeviceListView> view,
      Provider<PresenterBindingFactory> presentationView) {
    return new DeviceListPresenterProvidesFactory(module, presenter, view, presentationView);
  }

  /**
   * The module's provideDeviceListPresenter receives the presenter, view and binding factory, and
   * its result is not used. Only the presenter argument is null-checked, so a null view or binding
   * factory reaches the module as it is.
   */
  public static DeviceListPresenter provideDeviceListPresenter(
      DeviceListModule instance,
      com.obdavex.presenters.device.list.presenter.DeviceListPresenter presenter,
      DeviceListView view,
      PresenterBindingFactory presentationView) {
    instance.provideDeviceListPresenter(presenter, view, presentationView);
    Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only when the presenter-package instance also implements or extends the
    // list-package type; otherwise ClassCastException is thrown here.
    return (DeviceListPresenter) presenter;
  }

  @Override
  public DeviceListPresenter get() {
    return provideDeviceListPresenter(module, presenter.get(), view.get(), presentationView.get());
  }
}
