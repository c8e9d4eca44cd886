/*
 * Dagger factory that exposes SignUpRouterImpl as SignUpRouter. Each get() hands the provider's
 * router to the module, null-checks it and returns that same object under the interface type.
 */
package com.obdavex.presenters.signUp;

import com.obdavex.presenters.signUp.router.SignUpRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpRouterBindingFactory implements Factory<SignUpRouter> {
  private final SignUpModule module;
  private final Provider<SignUpRouterImpl> routerProvider;

  public SignUpRouterBindingFactory(
      SignUpModule module, Provider<SignUpRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SignUpRouter get() {
    return provideSignUpRouter(module, routerProvider.get());
  }

  public static SignUpRouterBindingFactory create(
      SignUpModule module, Provider<SignUpRouterImpl> routerProvider) {
    return new SignUpRouterBindingFactory(module, routerProvider);
  }

  /** Passes the router to the module and returns it, null-checked, as the sign-up router. */
  public static SignUpRouter provideSignUpRouter(
      SignUpModule instance, SignUpRouterImpl router) {
    // The module sees the router before the null check, so a null router still reaches this call.
    instance.provideRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    // The cast relies on SignUpRouterImpl implementing SignUpRouter.
    return (SignUpRouter) router;
  }
}
