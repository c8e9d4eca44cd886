/*
 * Builds a new LoginNavigator on each get() from a TwoFactorRouter and a Router, each resolved
 * from its own provider at that moment. create() is a static shorthand for the constructor.
 */
package com.obdavex.presenters.login.navigation;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.twoFactor.common.TwoFactorRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractorFactory implements Factory<LoginNavigator> {
  private final Provider<TwoFactorRouter> dependencyProvider;

  private final Provider<Router> routerProvider;

  public LoginInteractorFactory(Provider<TwoFactorRouter> dependencyProvider, Provider<Router> routerProvider) {
    this.dependencyProvider = dependencyProvider;
    this.routerProvider = routerProvider;
  }

  public static LoginInteractorFactory create(Provider<TwoFactorRouter> dependencyProvider,
      Provider<Router> routerProvider) {
    return new LoginInteractorFactory(dependencyProvider, routerProvider);
  }

  @Override
  public LoginNavigator get() {
    // The TwoFactorRouter is always passed first and the Router second, matching the order of the
    // LoginNavigator constructor parameters.
    return new LoginNavigator(dependencyProvider.get(), routerProvider.get());
  }
}
