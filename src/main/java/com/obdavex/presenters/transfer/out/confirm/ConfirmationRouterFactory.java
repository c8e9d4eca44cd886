/*
 * Wraps the Router from the injected provider in a new BankTransferOutRouter on every get call;
 * create is a static shortcut for the constructor.
 */
package com.obdavex.presenters.transfer.out.confirm;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationRouterFactory implements Factory<BankTransferOutRouter> {
  private final Provider<Router> routerProvider;

  public ConfirmationRouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public BankTransferOutRouter get() {
    return new BankTransferOutRouter(routerProvider.get());
  }

  public static ConfirmationRouterFactory create(Provider<Router> routerProvider) {
    return new ConfirmationRouterFactory(routerProvider);
  }
}
