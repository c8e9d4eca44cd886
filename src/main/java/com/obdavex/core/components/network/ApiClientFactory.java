/*
 * Builds TokenAuthenticator objects for a Dagger graph from four providers. get() creates a new
 * authenticator on every call. The base URL string, SessionManager and TokenRefresher are resolved
 * before construction, while AuthUseCase reaches the authenticator wrapped in a Lazy. create() and
 * the constructor are interchangeable ways to obtain the factory.
 */
package com.obdavex.core.components.network;

import com.obdavex.session.SessionManager;
import com.obdavex.services.auth.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<TokenAuthenticator> {
  private final Provider<String> baseUrlProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<TokenRefresher> serviceProvider;

  public ApiClientFactory(Provider<String> baseUrlProvider,
                          Provider<SessionManager> sessionProvider,
                          Provider<AuthUseCase> authUseCaseProvider,
                          Provider<TokenRefresher> serviceProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.sessionProvider = sessionProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * The Lazy from DoubleCheck.lazy calls authUseCaseProvider.get() on its own first get() and
   * returns that cached value afterwards, so one authenticator keeps a single AuthUseCase.
   */
  @Override
  public TokenAuthenticator get() {
    // authUseCaseProvider is handed to DoubleCheck.lazy as a provider, and its get() is not called here. The
    // other three providers are resolved on each call.
    return new TokenAuthenticator(baseUrlProvider.get(), sessionProvider.get(), dagger.internal.DoubleCheck.lazy(authUseCaseProvider), serviceProvider.get());
  }

  /**
   * Only wraps the four providers; none is resolved until get() runs.
   */
  public static ApiClientFactory create(Provider<String> baseUrlProvider,
                                        Provider<SessionManager> sessionProvider,
                                        Provider<AuthUseCase> authUseCaseProvider,
                                        Provider<TokenRefresher> serviceProvider) {
    return new ApiClientFactory(baseUrlProvider, sessionProvider, authUseCaseProvider, serviceProvider);
  }
}
