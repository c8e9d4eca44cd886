/*
 * Builds a DeviceConfirmationPresenter from eight providers. The constructor, or create(), stores
 * the providers, and each get() pulls one value from every provider and passes the values to the
 * presenter's constructor in field order. Nothing beyond the providers is kept, so each get()
 * makes a new presenter. Whether its dependencies are shared between presenters depends on how
 * each provider is bound.
 */
package com.obdavex.presenters.device.confirmation.model;

import com.obdavex.analytics.tracking.ConfirmEmailTracker;
import com.obdavex.session.AuthSessionState;
import com.obdavex.session.SessionManager;
import com.obdavex.domain.serviceState.ServiceStateUseCase;
import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract;
import com.obdavex.presenters.smartLogin.SmartLoginContract;
import com.obdavex.services.auth.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConfirmationPresenterFactory implements Factory<DeviceConfirmationPresenter> {
  private final Provider<AuthUseCase> authUseCase;

  /**
   * Supplies an AuthSessionState, whatever the field name suggests, and fills the presenter's
   * second constructor argument.
   */
  private final Provider<AuthSessionState> sessionHelper;

  /**
   * Supplies a SessionManager, passed as the presenter's third constructor argument.
   */
  private final Provider<SessionManager> authHelper;

  private final Provider<ServiceStateUseCase> serviceStateUseCase;

  /**
   * Supplies DeviceConfirmationArgs, not a presenter, and fills the fifth constructor argument.
   */
  private final Provider<DeviceConfirmationArgs> emailConfirmationPresenter;

  private final Provider<DeviceConfirmationContract.Router> router;

  private final Provider<ConfirmEmailTracker> analyticsTracker;

  private final Provider<SmartLoginContract.Presenter> smartLoginPresenter;

  public DeviceConfirmationPresenterFactory(
      Provider<AuthUseCase> authUseCase,
      Provider<AuthSessionState> sessionHelper,
      Provider<SessionManager> authHelper,
      Provider<ServiceStateUseCase> serviceStateUseCase,
      Provider<DeviceConfirmationArgs> emailConfirmationPresenter,
      Provider<DeviceConfirmationContract.Router> router,
      Provider<ConfirmEmailTracker> analyticsTracker,
      Provider<SmartLoginContract.Presenter> smartLoginPresenter) {
    this.authUseCase = authUseCase;
    this.sessionHelper = sessionHelper;
    this.authHelper = authHelper;
    this.serviceStateUseCase = serviceStateUseCase;
    this.emailConfirmationPresenter = emailConfirmationPresenter;
    this.router = router;
    this.analyticsTracker = analyticsTracker;
    this.smartLoginPresenter = smartLoginPresenter;
  }

  /**
   * Only forwards to the constructor and keeps the same parameter order, so arguments must be
   * passed in field order.
   */
  public static DeviceConfirmationPresenterFactory create(
      Provider<AuthUseCase> authUseCase,
      Provider<AuthSessionState> sessionHelper,
      Provider<SessionManager> authHelper,
      Provider<ServiceStateUseCase> serviceStateUseCase,
      Provider<DeviceConfirmationArgs> emailConfirmationPresenter,
      Provider<DeviceConfirmationContract.Router> router,
      Provider<ConfirmEmailTracker> analyticsTracker,
      Provider<SmartLoginContract.Presenter> smartLoginPresenter) {
    return new DeviceConfirmationPresenterFactory(
        authUseCase, 
        sessionHelper, 
        authHelper, 
        serviceStateUseCase, 
        emailConfirmationPresenter, 
        router, 
        analyticsTracker, 
        smartLoginPresenter);
  }

  @Override
  public DeviceConfirmationPresenter get() {
    // Java evaluates the arguments left to right, so each provider is asked exactly once per call
    // in field order. A provider that throws stops creation before any later provider is read.
    return new DeviceConfirmationPresenter(
        authUseCase.get(), 
        sessionHelper.get(), 
        authHelper.get(), 
        serviceStateUseCase.get(), 
        emailConfirmationPresenter.get(), 
        router.get(), 
        analyticsTracker.get(), 
        smartLoginPresenter.get());
  }
}
