/*
 * Exposes a DelegatingAuthDataSource as the AuthRepository binding, taking a fresh instance from
 * its provider on each get call.
 */
package com.obdavex.services.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRepositoryProviderFactory implements Factory<AuthRepository> {
  private final AuthModule authModule;
  private final Provider<DelegatingAuthDataSource> repositoryImpl;

  public AuthRepositoryProviderFactory(AuthModule authModule, Provider<DelegatingAuthDataSource> repositoryImpl) {
    this.authModule = authModule;
    this.repositoryImpl = repositoryImpl;
  }

  public static AuthRepositoryProviderFactory create(AuthModule authModule, Provider<DelegatingAuthDataSource> repositoryImpl) {
    return new AuthRepositoryProviderFactory(authModule, repositoryImpl);
  }

  public static AuthRepository provideAuthRepository(AuthModule instance, DelegatingAuthDataSource repositoryImpl) {
    // The module method is called only for its side effects. The AuthRepository returned is the
    // injected repositoryImpl, so nothing provideRepository returns affects what gets bound.
    instance.provideRepository(repositoryImpl);
    // A null from the provider ends here in a NullPointerException with this message.
    return Preconditions.checkNotNull(repositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(authModule, repositoryImpl.get());
  }
}
