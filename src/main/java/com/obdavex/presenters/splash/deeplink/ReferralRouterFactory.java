/*
 * Builds a ReferralNicknameDeeplink on each get call from four inputs: the Router, the
 * SessionManager, the AuthSessionState and a ReferrerUseCase. Each provider is asked once per
 * call, in that order, so a failure in an earlier provider keeps the later ones from being called.
 * No handler is cached, so every call returns a new one.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.session.AuthSessionState;
import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.domain.referral.ReferrerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralRouterFactory implements Factory<ReferralNicknameDeeplink> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AuthSessionState> authSessionStateProvider;

  /**
   * This is the one input beyond the router, session manager and auth state that the login and
   * check-email deeplink factories also use.
   */
  private final Provider<ReferrerUseCase> referrerUseCaseProvider;

  public ReferralRouterFactory(
      Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthSessionState> authSessionStateProvider,
      Provider<ReferrerUseCase> referrerUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.authSessionStateProvider = authSessionStateProvider;
    this.referrerUseCaseProvider = referrerUseCaseProvider;
  }

  @Override
  public ReferralNicknameDeeplink get() {
    return new ReferralNicknameDeeplink(
        routerProvider.get(),
        sessionManagerProvider.get(),
        authSessionStateProvider.get(),
        referrerUseCaseProvider.get());
  }

  public static ReferralRouterFactory create(
      Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthSessionState> authSessionStateProvider,
      Provider<ReferrerUseCase> referrerUseCaseProvider) {
    return new ReferralRouterFactory(
        routerProvider, sessionManagerProvider, authSessionStateProvider, referrerUseCaseProvider);
  }
}
