/*
 * Supplies AffiliateRegisterDeeplinkHandler objects, which need four dependencies: a Router, a
 * SessionManager, an AuthSessionState and a ReferrerUseCase. The constructor and create() hold the
 * four providers untouched; each get() resolves them once each, left to right, and passes the
 * results in that order to a new handler.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.domain.referral.ReferrerUseCase;
import com.obdavex.session.AuthSessionState;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterSessionReferralFactory implements Factory<AffiliateRegisterDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Typed AuthSessionState despite its name; it feeds the handler's third argument.
   */
  private final Provider<AuthSessionState> userRepositoryProvider;

  private final Provider<ReferrerUseCase> referralUseCaseProvider;

  public RouterSessionReferralFactory(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthSessionState> userRepositoryProvider,
      Provider<ReferrerUseCase> referralUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.referralUseCaseProvider = referralUseCaseProvider;
  }

  /**
   * Resolution follows the argument list, so a provider with side effects on get() runs after the
   * Router and SessionManager providers, and an exception from one stops the later ones being
   * asked.
   */
  @Override
  public AffiliateRegisterDeeplinkHandler get() {
    return new AffiliateRegisterDeeplinkHandler(routerProvider.get(), sessionManagerProvider.get(), userRepositoryProvider.get(), referralUseCaseProvider.get());
  }

  public static RouterSessionReferralFactory create(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthSessionState> userRepositoryProvider,
      Provider<ReferrerUseCase> referralUseCaseProvider) {
    return new RouterSessionReferralFactory(routerProvider, sessionManagerProvider, userRepositoryProvider, referralUseCaseProvider);
  }
}
