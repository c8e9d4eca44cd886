/*
 * Builds a new LoginPresenterImpl on every get() call. It keeps one Provider per constructor
 * argument and calls all eleven at that moment. The constructor and create() only store the
 * providers, so nothing is resolved while the factory is being built. Whether the eleven
 * dependencies are shared between presenters depends on the providers passed in, because this
 * class caches nothing itself.
 */
package com.obdavex.presenters.login.flow;

import com.obdavex.analytics.tracking.LoginTracker;
import com.obdavex.countdown.ActionScheduler;
import com.obdavex.session.AuthSessionState;
import com.obdavex.session.SessionManager;
import com.obdavex.domain.serviceState.ServiceStateUseCase;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.login.LoginRouter;
import com.obdavex.presenters.smartLogin.SmartLoginContract;
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter;
import com.obdavex.services.auth.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenterImpl> {
  /**
   * Typed SmartLoginContract.Presenter; its value becomes the first argument of the
   * LoginPresenterImpl constructor.
   */
  private final Provider<SmartLoginContract.Presenter> presenterProvider;

  /**
   * Supplies the LoginRouter, which is passed second.
   */
  private final Provider<LoginRouter> viewProvider;

  private final Provider<AuthSessionState> tokenProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SessionManager> userProvider;

  private final Provider<ActionScheduler> sessionProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  private final Provider<TwoFactorCodeSubPresenter> twoFactorProvider;

  private final Provider<LoginTracker> trackerProvider;

  private final Provider<ServiceStateUseCase> serviceStateProvider;

  /**
   * Supplies the LoginArgs, which is passed last.
   */
  private final Provider<LoginArgs> interactorProvider;

  /**
   * Only stores the references and calls none of them. A null provider is accepted here and fails
   * later, with a NullPointerException, when get() calls it.
   */
  public LoginPresenterFactory(Provider<SmartLoginContract.Presenter> presenterProvider,
      Provider<LoginRouter> viewProvider, Provider<AuthSessionState> tokenProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SessionManager> userProvider,
      Provider<ActionScheduler> sessionProvider, Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<TwoFactorCodeSubPresenter> twoFactorProvider,
      Provider<LoginTracker> trackerProvider, Provider<ServiceStateUseCase> serviceStateProvider,
      Provider<LoginArgs> interactorProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.tokenProvider = tokenProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.twoFactorProvider = twoFactorProvider;
    this.trackerProvider = trackerProvider;
    this.serviceStateProvider = serviceStateProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static shorthand for the constructor with the same positional parameter order; each call
   * returns a separate factory.
   */
  public static LoginPresenterFactory create(
      Provider<SmartLoginContract.Presenter> presenterProvider,
      Provider<LoginRouter> viewProvider, Provider<AuthSessionState> tokenProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SessionManager> userProvider,
      Provider<ActionScheduler> sessionProvider, Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<TwoFactorCodeSubPresenter> twoFactorProvider,
      Provider<LoginTracker> trackerProvider, Provider<ServiceStateUseCase> serviceStateProvider,
      Provider<LoginArgs> interactorProvider) {
    return new LoginPresenterFactory(presenterProvider, viewProvider, tokenProvider,
        authUseCaseProvider, userProvider, sessionProvider, validatorFactoryProvider,
        twoFactorProvider, trackerProvider, serviceStateProvider, interactorProvider);
  }

  @Override
  public LoginPresenterImpl get() {
    // Java evaluates the arguments left to right, so the providers are called in field order, once
    // each per get(). That order must match the parameter order of the LoginPresenterImpl
    // constructor. If a later provider throws, the earlier ones have already run and no presenter
    // is built.
    return new LoginPresenterImpl(presenterProvider.get(), viewProvider.get(), tokenProvider.get(),
        authUseCaseProvider.get(), userProvider.get(), sessionProvider.get(),
        validatorFactoryProvider.get(), twoFactorProvider.get(), trackerProvider.get(),
        serviceStateProvider.get(), interactorProvider.get());
  }
}
