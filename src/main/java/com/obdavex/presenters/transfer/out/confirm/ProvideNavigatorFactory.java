/*
 * Exposes the BankTransferOutRouter as the BankTransferOutNavigation binding. get takes a router
 * from its provider and passes it to the static provideNavigator. That method calls the module's
 * provideRouter, throws NullPointerException if the router is null, and returns the router itself
 * cast to the navigation type.
 */
package com.obdavex.presenters.transfer.out.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideNavigatorFactory implements Factory<BankTransferOutNavigation> {
  private final BankTransferOutConfirmationModule module;

  private final Provider<BankTransferOutRouter> routerProvider;

  public ProvideNavigatorFactory(
      BankTransferOutConfirmationModule module,
      Provider<BankTransferOutRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public BankTransferOutNavigation get() {
    return provideNavigator(module, routerProvider.get());
  }

  public static ProvideNavigatorFactory create(
      BankTransferOutConfirmationModule module,
      Provider<BankTransferOutRouter> routerProvider) {
    return new ProvideNavigatorFactory(module, routerProvider);
  }

  // The router itself is handed out as the navigation binding.
  public static BankTransferOutNavigation provideNavigator(
      BankTransferOutConfirmationModule module,
      BankTransferOutRouter router) {
    // The module method is provideRouter, while this factory method is provideNavigator. Only the
    // router passed in is returned, never a result from the module.
    module.provideRouter(router);
    if (router == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (BankTransferOutNavigation) router;
  }
}
