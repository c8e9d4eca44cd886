/*
 * Binds the AuthDataSource interface to the AuthDataSourceImpl its provider yields, asking the
 * provider again on every get call.
 */
package com.obdavex.services.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthDataSourceFactory implements Factory<AuthDataSource> {
  private final AuthModule authModule;
  private final Provider<AuthDataSourceImpl> authService;

  public AuthDataSourceFactory(AuthModule authModule, Provider<AuthDataSourceImpl> authService) {
    this.authModule = authModule;
    this.authService = authService;
  }

  public static AuthDataSourceFactory create(AuthModule authModule, Provider<AuthDataSourceImpl> authService) {
    return new AuthDataSourceFactory(authModule, authService);
  }

  public static AuthDataSource provideAuthDataSource(AuthModule instance, AuthDataSourceImpl authService) {
    // The module's provideDataSource is called only for its side effects. Its return value is not
    // used, and the bound value is the injected AuthDataSourceImpl itself.
    instance.provideDataSource(authService);
    // If the provider supplied null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(authService, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthDataSource get() {
    return provideAuthDataSource(authModule, authService.get());
  }
}
