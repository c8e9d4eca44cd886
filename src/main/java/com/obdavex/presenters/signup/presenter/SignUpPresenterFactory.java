/*
 * Dagger factory for SignUpPresenter with eight dependencies: the sign-up and referrer use cases,
 * referrer info, the auth session state, a validator factory, the sign-up router, the smart-login
 * presenter and the login tracker. Every get() reads each provider once and passes the results to
 * the constructor, so each call returns a new presenter. The router arriving here is the
 * SignUpRouter binding, which SignUpRouterBindingFactory produces from SignUpRouterImpl. No
 * dependency is wrapped in a Lazy, so all eight are resolved at construction time.
 */
package com.obdavex.presenters.signUp.presenter;

import com.obdavex.analytics.tracking.LoginTracker;
import com.obdavex.session.AuthSessionState;
import com.obdavex.domain.auth.SignUpUseCase;
import com.obdavex.domain.referral.ReferrerInfoProvider;
import com.obdavex.domain.referral.ReferrerUseCase;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.signUp.SignUpRouter;
import com.obdavex.presenters.smartLogin.SmartLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {
  private final Provider<SignUpUseCase> useCaseProvider;
  private final Provider<ReferrerUseCase> referralUseCaseProvider;
  private final Provider<ReferrerInfoProvider> referralProvider;
  private final Provider<AuthSessionState> authProvider;
  private final Provider<ValidatorFactory> validatorFactoryProvider;
  /**
   * Typed as the SignUpRouter interface, not SignUpRouterImpl, so it resolves through the module
   * binding.
   */
  private final Provider<SignUpRouter> routerProvider;
  private final Provider<SmartLoginContract.Presenter> smartLoginPresenterProvider;
  private final Provider<LoginTracker> trackingProvider;

  public SignUpPresenterFactory(
      Provider<SignUpUseCase> useCaseProvider,
      Provider<ReferrerUseCase> referralUseCaseProvider,
      Provider<ReferrerInfoProvider> referralProvider,
      Provider<AuthSessionState> authProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<SignUpRouter> routerProvider,
      Provider<SmartLoginContract.Presenter> smartLoginPresenterProvider,
      Provider<LoginTracker> trackingProvider) {
    this.useCaseProvider = useCaseProvider;
    this.referralUseCaseProvider = referralUseCaseProvider;
    this.referralProvider = referralProvider;
    this.authProvider = authProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.routerProvider = routerProvider;
    this.smartLoginPresenterProvider = smartLoginPresenterProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Arguments are positional and must follow the SignUpPresenter constructor's order. Swapping
    // the two referrer providers would still compile only if their types happened to match, which
    // they do not here.
    return new SignUpPresenter(
        useCaseProvider.get(),
        referralUseCaseProvider.get(),
        referralProvider.get(),
        authProvider.get(),
        validatorFactoryProvider.get(),
        routerProvider.get(),
        smartLoginPresenterProvider.get(),
        trackingProvider.get());
  }

  public static SignUpPresenterFactory create(
      Provider<SignUpUseCase> useCaseProvider,
      Provider<ReferrerUseCase> referralUseCaseProvider,
      Provider<ReferrerInfoProvider> referralProvider,
      Provider<AuthSessionState> authProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<SignUpRouter> routerProvider,
      Provider<SmartLoginContract.Presenter> smartLoginPresenterProvider,
      Provider<LoginTracker> trackingProvider) {
    return new SignUpPresenterFactory(
        useCaseProvider,
        referralUseCaseProvider,
        referralProvider,
        authProvider,
        validatorFactoryProvider,
        routerProvider,
        smartLoginPresenterProvider,
        trackingProvider);
  }
}
