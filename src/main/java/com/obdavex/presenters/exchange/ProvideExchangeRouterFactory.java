/*
 * Exposes a ConfirmRouter as the ExchangeRouter binding from ExchangePresenterModule. Each get()
 * pulls the ConfirmRouter, passes it to provideRouter and checks it for null. It then returns the
 * same object cast to ExchangeRouter.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.presenters.exchange.factory.ConfirmRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideExchangeRouterFactory implements Factory<ExchangeRouter> {
  private final ExchangePresenterModule module;

  private final Provider<ConfirmRouter> confirmRouter;

  public ProvideExchangeRouterFactory(ExchangePresenterModule module,
      Provider<ConfirmRouter> confirmRouter) {
    this.module = module;
    this.confirmRouter = confirmRouter;
  }

  @Override
  public ExchangeRouter get() {
    return proxyProvideExchangeRouter(module, confirmRouter.get());
  }

  public static ProvideExchangeRouterFactory create(ExchangePresenterModule module,
      Provider<ConfirmRouter> confirmRouter) {
    return new ProvideExchangeRouterFactory(module, confirmRouter);
  }

  /**
   * Proxies {@link ExchangePresenterModule#provideRouter(ConfirmRouter)}.
   */
  public static ExchangeRouter proxyProvideExchangeRouter(ExchangePresenterModule instance,
      ConfirmRouter confirmRouter) {
    // The result of provideRouter is discarded. The call runs even with a null router, before the
    // check throws.
    instance.provideRouter(confirmRouter);
    Preconditions.checkNotNull(confirmRouter, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException unless ConfirmRouter implements ExchangeRouter.
    return (ExchangeRouter) confirmRouter;
  }
}
