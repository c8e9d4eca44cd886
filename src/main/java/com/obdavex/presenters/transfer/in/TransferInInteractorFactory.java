/*
 * get() resolves a TransferInRouterImpl, hands it to the module's provideRouter and returns that
 * same object typed as TransferInRouter, discarding whatever the module returns. Nothing is cached
 * here; any reuse of the router comes from routerProvider.
 */
package com.obdavex.presenters.transfer.in;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * TransferInRouterImpl is supplied wherever TransferInRouter is needed, including
 * TransferInPresenter's interactor.
 */
public final class TransferInInteractorFactory implements Factory<TransferInRouter> {
  private final TransferInModule module;

  /**
   * TransferInRouterFactory produces this type, building a new instance on each of its get()
   * calls.
   */
  private final Provider<TransferInRouterImpl> routerProvider;

  public TransferInInteractorFactory(TransferInModule module,
      Provider<TransferInRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static TransferInInteractorFactory create(TransferInModule module,
      Provider<TransferInRouterImpl> routerProvider) {
    return new TransferInInteractorFactory(module, routerProvider);
  }

  public static TransferInRouter provideTransferInInteractor(TransferInModule instance,
      TransferInRouterImpl router) {
    instance.provideRouter(router);
    // A null router throws NullPointerException only after provideRouter has received it.
    return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransferInRouter get() {
    return provideTransferInInteractor(module, routerProvider.get());
  }
}
