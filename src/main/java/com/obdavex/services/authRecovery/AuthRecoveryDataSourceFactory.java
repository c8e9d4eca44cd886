/*
 * Binds the AuthRecoveryDataSource interface to the ApiAuthRecoveryDataSource its provider yields.
 * The field named repository holds that data-source provider.
 */
package com.obdavex.services.authRecovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRecoveryDataSourceFactory implements Factory<AuthRecoveryDataSource> {
  private final AuthRecoveryModule module;
  private final Provider<ApiAuthRecoveryDataSource> repository;

  public AuthRecoveryDataSourceFactory(AuthRecoveryModule module, Provider<ApiAuthRecoveryDataSource> repository) {
    this.module = module;
    this.repository = repository;
  }

  public static AuthRecoveryDataSourceFactory create(AuthRecoveryModule module, Provider<ApiAuthRecoveryDataSource> repository) {
    return new AuthRecoveryDataSourceFactory(module, repository);
  }

  public static AuthRecoveryDataSource provideAuthRecoveryDataSource(AuthRecoveryModule instance, ApiAuthRecoveryDataSource repository) {
    // This is called only for its side effects. The bound value is the injected
    // ApiAuthRecoveryDataSource, so the module method's return value plays no part here.
    instance.provideAuthRecoveryDataSource(repository);
    // A null from the provider fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthRecoveryDataSource get() {
    return provideAuthRecoveryDataSource(module, repository.get());
  }
}
