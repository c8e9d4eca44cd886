/*
 * Supplies a FragmentManager by resolving a Router from routerProvider and passing it to
 * RouterModule.provideFragmentManager. Nothing is cached, so every get() fetches a router and
 * calls the module again.
 */
package com.obdavex.core.presentation.router;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final RouterModule module;

  private final Provider<Router> routerProvider;

  public ProvideFragmentManagerFactory(RouterModule module, Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, routerProvider.get());
  }

  public static ProvideFragmentManagerFactory create(RouterModule module,
      Provider<Router> routerProvider) {
    return new ProvideFragmentManagerFactory(module, routerProvider);
  }

  /**
   * Static form that get() uses; a null from the module makes checkNotNull throw a
   * NullPointerException carrying the given message.
   */
  public static FragmentManager provideFragmentManager(RouterModule instance, Router router) {
    return Preconditions.checkNotNull(instance.provideFragmentManager(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
