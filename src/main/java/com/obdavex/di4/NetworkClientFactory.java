/*
 * Builds a new AppSessionManager on every get() from six providers. The OkHttpClient is passed as
 * a Lazy, so it is not created until AppSessionManager first asks for it. The cookie jar,
 * UnlockService, AuthSessionState, AuthUseCase and EventBus are resolved immediately, in that
 * order.
 */
package com.obdavex.di4;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.obdavex.di.cache.EventBus;
import com.obdavex.session.AuthSessionState;
import com.obdavex.d.unlock.UnlockService;
import com.obdavex.services.auth.AuthUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkClientFactory implements Factory<AppSessionManager> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<UnlockService> authProvider;

  private final Provider<AuthSessionState> settingsProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<EventBus> sessionProvider;

  public NetworkClientFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<UnlockService> authProvider,
      Provider<AuthSessionState> settingsProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<EventBus> sessionProvider) {
    this.clientProvider = clientProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.authProvider = authProvider;
    this.settingsProvider = settingsProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AppSessionManager get() {
    // DoubleCheck.lazy wraps clientProvider so the first get() on the Lazy calls the provider, and
    // later get() calls on that same Lazy return the cached client.
    return new AppSessionManager(DoubleCheck.lazy(clientProvider), cookieJarProvider.get(), authProvider.get(), settingsProvider.get(), authUseCaseProvider.get(), sessionProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order.
   */
  public static NetworkClientFactory create(Provider<OkHttpClient> clientProvider,
      Provider<ClearableCookieJar> cookieJarProvider, Provider<UnlockService> authProvider,
      Provider<AuthSessionState> settingsProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<EventBus> sessionProvider) {
    return new NetworkClientFactory(clientProvider, cookieJarProvider, authProvider, settingsProvider, authUseCaseProvider, sessionProvider);
  }
}
