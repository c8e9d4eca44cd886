/*
 * Dagger factory for the security-settings contract router. Each get() takes a
 * SecuritySettingsRouter from the injected provider and passes it to the static provide method.
 * That method gives it to the module, null-checks it and returns the same object under the
 * contract type. Whether repeated calls share one router depends only on routerProvider.
 */
package com.obdavex.presenters.settings.security.module;

import com.obdavex.presenters.settings.security.SecuritySettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecuritySettingsRouterFactory implements Factory<SecuritySettingsContract.Router> {
  private final SecuritySettingsRouterModule module;
  private final Provider<SecuritySettingsRouter> routerProvider;

  public SecuritySettingsRouterFactory(SecuritySettingsRouterModule module,
      Provider<SecuritySettingsRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SecuritySettingsContract.Router get() {
    return provideSecuritySettingsRouter(module, routerProvider.get());
  }

  public static SecuritySettingsRouterFactory create(
      SecuritySettingsRouterModule module,
      Provider<SecuritySettingsRouter> routerProvider) {
    return new SecuritySettingsRouterFactory(module, routerProvider);
  }

  /** Passes the router to the module and returns it, null-checked, as the contract router. */
  public static SecuritySettingsContract.Router provideSecuritySettingsRouter(
      SecuritySettingsRouterModule instance, SecuritySettingsRouter router) {
    // The module gets the router before the null check runs, and anything the call returns is
    // ignored.
    instance.provideRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    // No new object is made: the cast relies on SecuritySettingsRouter implementing
    // SecuritySettingsContract.Router.
    return (SecuritySettingsContract.Router) router;
  }
}
