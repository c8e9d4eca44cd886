/*
 * Supplies the PushHandlerProvider binding by handing out the PushHandlerRouter obtained from
 * routerProvider, so consumers asking for the interface receive that router.
 */
package com.obdavex.d.p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushHandlerProviderFactory implements Factory<PushHandlerProvider> {
  private final ProviderModule module;

  private final Provider<PushHandlerRouter> routerProvider;

  public PushHandlerProviderFactory(ProviderModule module, Provider<PushHandlerRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static PushHandlerProviderFactory create(ProviderModule module,
      Provider<PushHandlerRouter> routerProvider) {
    return new PushHandlerProviderFactory(module, routerProvider);
  }

  public static PushHandlerProvider provide(ProviderModule instance, PushHandlerRouter router) {
    // provideHandlerProvider returns router as is, so its result is dropped and router is returned
    // directly after the null check.
    instance.provideHandlerProvider(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  @Override
  public PushHandlerProvider get() {
    return provide(module, routerProvider.get());
  }
}
