/*
 * Exposes a PhoneVerificationRouterImpl as the PhoneVerificationRouter interface. get() takes the
 * implementation from its provider. provide() shows it to the module's provideRouter, rejects null
 * with a NullPointerException and returns the same object.
 */
package com.obdavex.presenters.phoneVerification;

import com.obdavex.presenters.phoneVerification.router.PhoneVerificationRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneVerificationProvidesFactory
    implements Factory<PhoneVerificationRouter> {
  private final PhoneVerificationRouterModule module;

  private final Provider<PhoneVerificationRouterImpl> routerProvider;

  public PhoneVerificationProvidesFactory(
      PhoneVerificationRouterModule module,
      Provider<PhoneVerificationRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static PhoneVerificationProvidesFactory create(
      PhoneVerificationRouterModule module,
      Provider<PhoneVerificationRouterImpl> routerProvider) {
    return new PhoneVerificationProvidesFactory(module, routerProvider);
  }

  public static PhoneVerificationRouter provide(
      PhoneVerificationRouterModule module, PhoneVerificationRouterImpl router) {
    // This runs before the null check, so provideRouter is called even with a null router.
    module.provideRouter(router);
    Preconditions.checkNotNull(router,
        "Cannot return null from a non-@Nullable @Provides method");
    return (PhoneVerificationRouter) router;
  }

  @Override
  public PhoneVerificationRouter get() {
    // Each call asks the provider again, so whether the router is shared depends on that provider.
    return provide(module, routerProvider.get());
  }
}
