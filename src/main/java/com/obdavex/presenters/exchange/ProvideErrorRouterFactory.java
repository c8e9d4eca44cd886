/*
 * Exposes a ResultRouter as the ExchangeErrorRouter binding from ExchangeConfirmationModule. get()
 * resolves the ResultRouter, passes it to provideErrorRouter and null-checks it. It then returns
 * that same object cast to ExchangeErrorRouter.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.presenters.exchange.factory.ResultRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideErrorRouterFactory implements Factory<ExchangeErrorRouter> {
  private final ExchangeConfirmationModule module;

  private final Provider<ResultRouter> resultRouter;

  public ProvideErrorRouterFactory(ExchangeConfirmationModule module,
      Provider<ResultRouter> resultRouter) {
    this.module = module;
    this.resultRouter = resultRouter;
  }

  @Override
  public ExchangeErrorRouter get() {
    return proxyProvideErrorRouter(module, resultRouter.get());
  }

  public static ProvideErrorRouterFactory create(ExchangeConfirmationModule module,
      Provider<ResultRouter> resultRouter) {
    return new ProvideErrorRouterFactory(module, resultRouter);
  }

  /**
   * Proxies {@link ExchangeConfirmationModule#provideErrorRouter(ResultRouter)}.
   */
  public static ExchangeErrorRouter proxyProvideErrorRouter(ExchangeConfirmationModule instance,
      ResultRouter resultRouter) {
    // Invoked only for its effects and its return value is discarded. A null router still reaches
    // the module before the check below.
    instance.provideErrorRouter(resultRouter);
    Preconditions.checkNotNull(resultRouter, "Cannot return null from a non-@Nullable @Provides method");
    // Requires ResultRouter to implement ExchangeErrorRouter.
    return (ExchangeErrorRouter) resultRouter;
  }
}
