/*
 * Exposes InfoViewProviderImpl under its InfoViewProvider interface for the forgot-password graph.
 * get fetches the implementation and passes it, together with the stored ForgotPasswordModule, to
 * proxyProvideFactory, which consults the module and returns the same object.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.authRecovery.info.InfoViewProvider;
import com.obdavex.presenters.authRecovery.info.InfoViewProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRecoveryRouteFactory implements Factory<InfoViewProvider> {
  private final ForgotPasswordModule moduleProvider;

  private final Provider<InfoViewProviderImpl> stateProvider;

  public AuthRecoveryRouteFactory(ForgotPasswordModule moduleProvider,
      Provider<InfoViewProviderImpl> stateProvider) {
    this.moduleProvider = moduleProvider;
    this.stateProvider = stateProvider;
  }

  public static AuthRecoveryRouteFactory create(ForgotPasswordModule moduleProvider,
      Provider<InfoViewProviderImpl> stateProvider) {
    return new AuthRecoveryRouteFactory(moduleProvider, stateProvider);
  }

  public static InfoViewProvider proxyProvideFactory(ForgotPasswordModule instance,
      InfoViewProviderImpl state) {
    // Only the side effects of provideFactory matter here, and anything the module returns is
    // ignored. The value handed back is the incoming state after a null check and an upcast to
    // InfoViewProvider.
    instance.provideFactory(state);
    Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return (InfoViewProvider) state;
  }

  @Override
  public InfoViewProvider get() {
    return proxyProvideFactory(moduleProvider, stateProvider.get());
  }
}
