/*
 * Wraps the AuthDataSource from its provider in a new DelegatingAuthDataSource on every get call,
 * with no null check and no caching.
 */
package com.obdavex.services.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImplFactory implements Factory<DelegatingAuthDataSource> {
  private final Provider<AuthDataSource> dataSource;

  public AuthRepositoryImplFactory(Provider<AuthDataSource> dataSource) {
    this.dataSource = dataSource;
  }

  public static AuthRepositoryImplFactory create(Provider<AuthDataSource> dataSource) {
    return new AuthRepositoryImplFactory(dataSource);
  }

  @Override
  public DelegatingAuthDataSource get() {
    return new DelegatingAuthDataSource(dataSource.get());
  }
}
