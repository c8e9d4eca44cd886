/*
 * Builds a TokenRefresher from a SessionManager, a lazily obtained AuthUseCase and an RxJava
 * Scheduler. get() creates a new TokenRefresher on every call and resolves the session and
 * scheduler providers immediately. The TokenRefresher type built here is the one ApiClientFactory
 * and TokenRefreshInterceptorFactory consume through their own providers.
 */
package com.obdavex.core.components.network;

import com.obdavex.session.SessionManager;
import com.obdavex.services.auth.AuthUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TokenRefresherFactory implements Factory<TokenRefresher> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Yields the RxJava Scheduler handed to TokenRefresher; its binding decides which scheduler that
   * is.
   */
  private final Provider<Scheduler> schedulerProvider;

  public TokenRefresherFactory(Provider<SessionManager> sessionProvider, Provider<AuthUseCase> authUseCaseProvider,
                   Provider<Scheduler> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * When the TokenRefresher first calls get() on its Lazy, the AuthUseCase is fetched, and the
   * same object is returned on every later call.
   */
  @Override
  public TokenRefresher get() {
    // authUseCaseProvider is passed to DoubleCheck.lazy without calling get(), so no AuthUseCase is obtained
    // here.
    return new TokenRefresher(sessionProvider.get(), dagger.internal.DoubleCheck.lazy(authUseCaseProvider), schedulerProvider.get());
  }

  /**
   * Only stores the three providers; nothing is resolved until get() runs.
   */
  public static TokenRefresherFactory create(Provider<SessionManager> sessionProvider,
                                        Provider<AuthUseCase> authUseCaseProvider,
                                        Provider<Scheduler> schedulerProvider) {
    return new TokenRefresherFactory(sessionProvider, authUseCaseProvider, schedulerProvider);
  }
}
