/*
 * Supplies a Router by handing a LifecycleComponent, resolved from its provider on each get call,
 * to ActivityModule's router method. The static provideRouter adds a null check, so a null from
 * the module surfaces as a NullPointerException with the given message rather than as a null
 * Router.
 */
package com.obdavex.di2;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRouterFactory implements Factory<Router> {
  private final ActivityModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public ActivityModule_ProvideRouterFactory(ActivityModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  public static ActivityModule_ProvideRouterFactory create(ActivityModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new ActivityModule_ProvideRouterFactory(module, lifecycleComponentProvider);
  }

  public static Router provideRouter(ActivityModule module, LifecycleComponent lifecycleComponent) {
    return Preconditions.checkNotNull(module.provideRouter(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No caching here: each call asks the provider again and calls the module again.
   */
  @Override
  public Router get() {
    return provideRouter(module, lifecycleComponentProvider.get());
  }
}
