/*
 * Exposes an ExchangeDialogRouter as the ExchangeToRouter binding. The get call resolves the
 * router, passes it to ExchangeToDialogModule.provideRouter, and returns that very object.
 */
package com.obdavex.presenters.exchange.dialog;

import com.obdavex.presenters.exchange.dialog.router.ExchangeDialogRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeDialogNavigationFactory implements Factory<ExchangeToRouter> {
  private final ExchangeToDialogModule module;

  private final Provider<ExchangeDialogRouter> routerProvider;

  public ExchangeDialogNavigationFactory(ExchangeToDialogModule module,
      Provider<ExchangeDialogRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ExchangeToRouter get() {
    return provideRouter(module, routerProvider.get());
  }

  public static ExchangeDialogNavigationFactory create(ExchangeToDialogModule module,
      Provider<ExchangeDialogRouter> routerProvider) {
    return new ExchangeDialogNavigationFactory(module, routerProvider);
  }

  public static ExchangeToRouter provideRouter(ExchangeToDialogModule instance,
      ExchangeDialogRouter router) {
    // Whatever provideRouter returns is dropped. The null check runs on the router argument after
    // the module call, so a null router reaches the module before it fails here.
    instance.provideRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
