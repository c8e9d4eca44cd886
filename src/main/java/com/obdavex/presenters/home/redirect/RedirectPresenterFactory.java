/*
 * Builds RedirectPresenter objects from RedirectPresenterArgs, a RedirectRouter and the
 * RedirectStrategyProviders registry, each taken from a provider when get() runs. Each call builds
 * a new presenter, and create() mirrors the constructor.
 */
package com.obdavex.presenters.home.redirect;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedirectPresenterFactory implements Factory<RedirectPresenter> {
  private final Provider<RedirectPresenterArgs> routerProvider;

  private final Provider<RedirectRouter> flowProvider;

  private final Provider<RedirectStrategyProviders> strategiesProvider;

  public RedirectPresenterFactory(
      Provider<RedirectPresenterArgs> routerProvider,
      Provider<RedirectRouter> flowProvider,
      Provider<RedirectStrategyProviders> strategiesProvider) {
    this.routerProvider = routerProvider;
    this.flowProvider = flowProvider;
    this.strategiesProvider = strategiesProvider;
  }

  @Override
  public RedirectPresenter get() {
    // Values go in by position: args, then router, then strategy registry. All three are resolved
    // again on every call.
    return new RedirectPresenter(routerProvider.get(), flowProvider.get(), strategiesProvider.get());
  }

  public static RedirectPresenterFactory create(
      Provider<RedirectPresenterArgs> routerProvider,
      Provider<RedirectRouter> flowProvider,
      Provider<RedirectStrategyProviders> strategiesProvider) {
    return new RedirectPresenterFactory(routerProvider, flowProvider, strategiesProvider);
  }
}
