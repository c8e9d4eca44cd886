/*
 * Provides the SourceOfFundsRouter binding by taking a VerificationRouter from its provider and
 * passing it through provideStore with the module.
 */
package com.obdavex.presenters.verification.sof;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideStoreFactory implements Factory<SourceOfFundsRouter> {
  private final SourceOfFundsModule module;
  private final Provider<VerificationRouter> routerProvider;

  public ProvideStoreFactory(SourceOfFundsModule module,
      Provider<VerificationRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static ProvideStoreFactory create(SourceOfFundsModule module,
      Provider<VerificationRouter> routerProvider) {
    return new ProvideStoreFactory(module, routerProvider);
  }

  /**
   * Hands the router to the module's provideRouter, then returns the same VerificationRouter,
   * which must be a SourceOfFundsRouter for this to compile; a null router raises
   * NullPointerException via checkNotNull.
   */
  public static SourceOfFundsRouter provideStore(SourceOfFundsModule instance, VerificationRouter router) {
    instance.provideRouter(router);
    return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SourceOfFundsRouter get() {
    return provideStore(module, routerProvider.get());
  }
}
