/*
 * Provides a ResetPasswordRouter binding by passing an AuthRecoveryInfoRouter through
 * ForgotPasswordModule.provideFactory. The module is held directly rather than through a provider.
 * get resolves the router and then calls the static helper.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.authRecovery.router.AuthRecoveryInfoRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRecoveryFlowFactory implements Factory<ResetPasswordRouter> {
  private final ForgotPasswordModule moduleProvider;

  private final Provider<AuthRecoveryInfoRouter> flowProvider;

  public AuthRecoveryFlowFactory(ForgotPasswordModule moduleProvider,
      Provider<AuthRecoveryInfoRouter> flowProvider) {
    this.moduleProvider = moduleProvider;
    this.flowProvider = flowProvider;
  }

  public static AuthRecoveryFlowFactory create(ForgotPasswordModule moduleProvider,
      Provider<AuthRecoveryInfoRouter> flowProvider) {
    return new AuthRecoveryFlowFactory(moduleProvider, flowProvider);
  }

  public static ResetPasswordRouter proxyProvideFactory(
      ForgotPasswordModule instance, AuthRecoveryInfoRouter flow) {
    // The module call runs for its effects only and its return value is dropped. The argument
    // itself becomes the result, so the object must also implement ResetPasswordRouter or the cast
    // below throws ClassCastException.
    instance.provideFactory(flow);
    // A null router stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(flow, "Cannot return null from a non-@Nullable @Provides method");
    return (ResetPasswordRouter) flow;
  }

  @Override
  public ResetPasswordRouter get() {
    return proxyProvideFactory(moduleProvider, flowProvider.get());
  }
}
