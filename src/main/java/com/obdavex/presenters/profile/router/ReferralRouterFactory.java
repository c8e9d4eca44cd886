/*
 * Supplies the ReferralRouter binding. It takes a ReferralRouterImpl from its provider and passes
 * it through ReferralRouterModule. The object returned is that implementation itself, cast to the
 * ReferralRouter interface.
 */
package com.obdavex.presenters.profile.router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralRouterFactory implements Factory<ReferralRouter> {
  private final ReferralRouterModule module;

  private final Provider<ReferralRouterImpl> routerProvider;

  public ReferralRouterFactory(
      ReferralRouterModule module,
      Provider<ReferralRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ReferralRouter get() {
    return provideReferralRouter(module, routerProvider.get());
  }

  public static ReferralRouterFactory create(
      ReferralRouterModule module,
      Provider<ReferralRouterImpl> routerProvider) {
    return new ReferralRouterFactory(module, routerProvider);
  }

  /** Proxies {@link ReferralRouterModule#provideReferralRouter(ReferralRouterImpl)}. */
  public static ReferralRouter provideReferralRouter(
      ReferralRouterModule instance,
      ReferralRouterImpl router) {
    // The return value of the module method is discarded. What this method returns is the router
    // passed in.
    instance.provideReferralRouter(router);
    // Throws NullPointerException with this message if the provider yielded null, before the cast
    // is reached.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (ReferralRouter) router;
  }
}
