/*
 * Produces ForgotPasswordArgs for Dagger from a LifecycleComponent. Unlike the factories here that
 * return their input, this one uses the value returned by
 * ForgotPasswordModule.provideLoadedPresenter, so the module decides how the arguments are derived
 * from the lifecycle owner.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.authRecovery.screens.forgotPassword.ForgotPasswordArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRecoveryRouterFactory implements Factory<ForgotPasswordArgs> {
  private final ForgotPasswordModule moduleProvider;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public AuthRecoveryRouterFactory(ForgotPasswordModule moduleProvider,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.moduleProvider = moduleProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static AuthRecoveryRouterFactory create(ForgotPasswordModule moduleProvider,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new AuthRecoveryRouterFactory(moduleProvider, lifecycleProvider);
  }

  public static ForgotPasswordArgs proxyProvideLoadedPresenter(
      ForgotPasswordModule instance, LifecycleComponent router) {
    // checkNotNull returns its argument when it is non-null and otherwise throws
    // NullPointerException with the given message. A module that returns null therefore fails at
    // injection time rather than later.
    return Preconditions.checkNotNull(instance.provideLoadedPresenter(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ForgotPasswordArgs get() {
    return proxyProvideLoadedPresenter(moduleProvider, lifecycleProvider.get());
  }
}
