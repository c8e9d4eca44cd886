package com.obdavex.presenters.obdavexToken.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ObdavexTokenFlowRouterImpl on each get(), wrapping whatever base router the provider
 * returns at that call.
 */
public final class RoutingRouterFactory implements Factory<ObdavexTokenFlowRouterImpl> {
  private final Provider<Router> baseRouterProvider;

  public RoutingRouterFactory(Provider<Router> baseRouterProvider) {
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public ObdavexTokenFlowRouterImpl get() {
    return new ObdavexTokenFlowRouterImpl(baseRouterProvider.get());
  }

  public static RoutingRouterFactory create(Provider<Router> baseRouterProvider) {
    return new RoutingRouterFactory(baseRouterProvider);
  }
}
