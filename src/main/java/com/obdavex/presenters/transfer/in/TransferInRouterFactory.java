/*
 * get() resolves Router and then TransferInArgs, left to right, and wraps them in a new
 * TransferInRouterImpl, caching nothing. The router reaches TransferInPresenter through
 * TransferInInteractorFactory, which returns it typed as TransferInRouter.
 */
package com.obdavex.presenters.transfer.in;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TransferInRouterImpl from Router and TransferInArgs. The args come from
 * TransferInStateFactory, so null args fail there first.
 */
public final class TransferInRouterFactory implements Factory<TransferInRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<TransferInArgs> stateProvider;

  public TransferInRouterFactory(Provider<Router> routerProvider,
      Provider<TransferInArgs> stateProvider) {
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
  }

  public static TransferInRouterFactory create(Provider<Router> routerProvider,
      Provider<TransferInArgs> stateProvider) {
    return new TransferInRouterFactory(routerProvider, stateProvider);
  }

  @Override
  public TransferInRouterImpl get() {
    // Argument order matches the TransferInRouterImpl constructor: Router first, then args.
    return new TransferInRouterImpl(routerProvider.get(), stateProvider.get());
  }
}
