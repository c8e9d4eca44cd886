/*
 * Produces a router by taking a lifecycle component from its provider and handing it to the
 * fragment module; the static provideRouter does the same with a component passed in directly.
 */
package com.obdavex.di2;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterFactory implements Factory<Router> {
  private final FragmentModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public RouterFactory(
      FragmentModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  public static RouterFactory create(
      FragmentModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new RouterFactory(module, lifecycleComponentProvider);
  }

  public static Router provideRouter(FragmentModule instance,
      LifecycleComponent lifecycleComponent) {
    // A null router from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRouter(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Router get() {
    // The lifecycle component is fetched anew on each call, and no router is cached.
    return provideRouter(module, lifecycleComponentProvider.get());
  }
}
