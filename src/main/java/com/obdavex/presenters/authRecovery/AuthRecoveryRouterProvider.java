/*
 * Binds AuthRecoveryRouter to the AuthRecoveryContract$Router type inside the graph built with
 * AuthRecoveryRouterModule. get resolves the concrete router and hands it to proxyProvideRouter,
 * which calls the module, checks for null and casts.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.authRecovery.router.AuthRecoveryRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRecoveryRouterProvider implements Factory<AuthRecoveryContract$Router> {
  private final AuthRecoveryRouterModule moduleProvider;

  private final Provider<AuthRecoveryRouter> contractProvider;

  public AuthRecoveryRouterProvider(AuthRecoveryRouterModule moduleProvider,
      Provider<AuthRecoveryRouter> contractProvider) {
    this.moduleProvider = moduleProvider;
    this.contractProvider = contractProvider;
  }

  public static AuthRecoveryRouterProvider create(AuthRecoveryRouterModule moduleProvider,
      Provider<AuthRecoveryRouter> contractProvider) {
    return new AuthRecoveryRouterProvider(moduleProvider, contractProvider);
  }

  public static AuthRecoveryContract$Router proxyProvideRouter(
      AuthRecoveryRouterModule instance, AuthRecoveryRouter contract) {
    // The result of provideRouter is discarded and the contract argument is what gets returned. It
    // must itself implement AuthRecoveryContract$Router or the cast throws ClassCastException.
    instance.provideRouter(contract);
    Preconditions.checkNotNull(contract, "Cannot return null from a non-@Nullable @Provides method");
    return (AuthRecoveryContract$Router) contract;
  }

  @Override
  public AuthRecoveryContract$Router get() {
    return proxyProvideRouter(moduleProvider, contractProvider.get());
  }
}
