/*
 * Builds a new SignUpService on each get() from a SessionManager and the SignUpDataSource that
 * SignUpCacheFactory exposes; SignUpGatewayFactory presents the result as a SignUpRepository.
 */
package com.obdavex.d.signUp;

import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpInteractorFactory implements Factory<SignUpService> {
  private final Provider<SessionManager> valueProvider;

  private final Provider<SignUpDataSource> cacheProvider;

  public SignUpInteractorFactory(Provider<SessionManager> valueProvider, Provider<SignUpDataSource> cacheProvider) {
    this.valueProvider = valueProvider;
    this.cacheProvider = cacheProvider;
  }

  public static SignUpInteractorFactory create(Provider<SessionManager> valueProvider, Provider<SignUpDataSource> cacheProvider) {
    return new SignUpInteractorFactory(valueProvider, cacheProvider);
  }

  @Override
  public SignUpService get() {
    return new SignUpService(valueProvider.get(), cacheProvider.get());
  }
}
