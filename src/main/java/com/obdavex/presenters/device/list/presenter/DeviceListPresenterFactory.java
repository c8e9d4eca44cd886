/*
 * Builds a presenter-package DeviceListPresenter from five providers covering device deletion,
 * device listing, routing, the session and security tracking. The constructor stores the
 * providers, and create() only forwards to it. Each get() reads every provider once, left to
 * right, and passes the values to a new presenter in that same order.
 */
package com.obdavex.presenters.device.list.presenter;

import com.obdavex.analytics.tracking.SecurityTracker;
import com.obdavex.session.SessionManager;
import com.obdavex.domain.device.DeleteDeviceUseCase;
import com.obdavex.domain.device.DeviceListUseCase;
import com.obdavex.presenters.device.list.DeviceListRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListPresenterFactory implements Factory<DeviceListPresenter> {
  private final Provider<DeleteDeviceUseCase> deleteDeviceUseCase;

  private final Provider<DeviceListUseCase> deviceListUseCase;

  /**
   * Typed as the DeviceListRouter interface, so the presenter gets whatever this provider returns
   * rather than a concrete router class.
   */
  private final Provider<DeviceListRouter> deviceListRouter;

  private final Provider<SessionManager> sessionManager;

  private final Provider<SecurityTracker> securityTracker;

  public DeviceListPresenterFactory(
      Provider<DeleteDeviceUseCase> deleteDeviceUseCase,
      Provider<DeviceListUseCase> deviceListUseCase,
      Provider<DeviceListRouter> deviceListRouter,
      Provider<SessionManager> sessionManager,
      Provider<SecurityTracker> securityTracker) {
    this.deleteDeviceUseCase = deleteDeviceUseCase;
    this.deviceListUseCase = deviceListUseCase;
    this.deviceListRouter = deviceListRouter;
    this.sessionManager = sessionManager;
    this.securityTracker = securityTracker;
  }

  public static DeviceListPresenterFactory create(
      Provider<DeleteDeviceUseCase> deleteDeviceUseCase,
      Provider<DeviceListUseCase> deviceListUseCase,
      Provider<DeviceListRouter> deviceListRouter,
      Provider<SessionManager> sessionManager,
      Provider<SecurityTracker> securityTracker) {
    return new DeviceListPresenterFactory(
        deleteDeviceUseCase,
        deviceListUseCase,
        deviceListRouter,
        sessionManager,
        securityTracker);
  }

  @Override
  public DeviceListPresenter get() {
    // If any provider throws, no presenter is created and the providers after it are not asked.
    return new DeviceListPresenter(
        deleteDeviceUseCase.get(),
        deviceListUseCase.get(),
        deviceListRouter.get(),
        sessionManager.get(),
        securityTracker.get());
  }
}
