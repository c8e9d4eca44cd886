/*
 * Creates a SupportInteractionsRouterImpl from a Router provider and a SessionPreferencesManager
 * provider, building a new instance on each get().
 */
package com.obdavex.presenters.zendeskProxy.router;

import com.obdavex.core.components.preferences.SessionPreferencesManager;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRouterFactory implements Factory<SupportInteractionsRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionPreferencesManager> preferencesProvider;

  public PreferencesRouterFactory(Provider<Router> routerProvider,
      Provider<SessionPreferencesManager> preferencesProvider) {
    // Providers are kept unexecuted until get(); a null provider surfaces only there.
    this.routerProvider = routerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SupportInteractionsRouterImpl get() {
    // The router is fetched before the preferences manager, matching the constructor's parameter
    // order.
    return new SupportInteractionsRouterImpl(routerProvider.get(), preferencesProvider.get());
  }

  public static PreferencesRouterFactory create(Provider<Router> routerProvider,
      Provider<SessionPreferencesManager> preferencesProvider) {
    return new PreferencesRouterFactory(routerProvider, preferencesProvider);
  }
}
