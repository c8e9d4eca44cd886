/*
 * The provider held in the field named presenter yields a DiscountInfoRouterImpl. get() exposes it
 * as the DiscountInfoRouter binding after passing it through DiscountInfoModule.provideRouter.
 */
package com.obdavex.presenters.discount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountModuleProvidePresenterFactory implements Factory<DiscountInfoRouter> {
  private final DiscountInfoModule module;

  private final Provider<com.obdavex.presenters.discount.flow.DiscountInfoRouterImpl> presenter;

  public DiscountModuleProvidePresenterFactory(
      DiscountInfoModule module,
      Provider<com.obdavex.presenters.discount.flow.DiscountInfoRouterImpl> presenter) {
    this.module = module;
    this.presenter = presenter;
  }

  public static DiscountModuleProvidePresenterFactory create(
      DiscountInfoModule module,
      Provider<com.obdavex.presenters.discount.flow.DiscountInfoRouterImpl> presenter) {
    return new DiscountModuleProvidePresenterFactory(module, presenter);
  }

  /**
   * Returns its router argument, not the module's result. A null router throws
   * NullPointerException with the message, and a router that does not implement DiscountInfoRouter
   * fails the cast.
   */
  public static DiscountInfoRouter provideDiscountPresenter(
      DiscountInfoModule instance, com.obdavex.presenters.discount.flow.DiscountInfoRouterImpl router) {
    instance.provideRouter(router);
    Preconditions.checkNotNull(
        router, "Cannot return null from a non-@Nullable @Provides method");
    return (DiscountInfoRouter) router;
  }

  @Override
  public DiscountInfoRouter get() {
    return provideDiscountPresenter(module, presenter.get());
  }
}
