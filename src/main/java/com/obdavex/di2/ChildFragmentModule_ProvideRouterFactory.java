/*
 * Supplies a Router by asking ChildFragmentModule.provideRouter to build one from a
 * LifecycleComponent. get() pulls the LifecycleComponent from its provider on every call, so each
 * Router is built over whatever that provider returns at that moment. Nothing is cached here.
 */
package com.obdavex.di2;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildFragmentModule_ProvideRouterFactory implements Factory<Router> {
  private final ChildFragmentModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public ChildFragmentModule_ProvideRouterFactory(
      ChildFragmentModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  public static ChildFragmentModule_ProvideRouterFactory create(
      ChildFragmentModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new ChildFragmentModule_ProvideRouterFactory(module, lifecycleComponentProvider);
  }

  public static Router provideRouter(
      ChildFragmentModule instance,
      LifecycleComponent lifecycleComponent) {
    // The module must not return null. A null Router stops here with a NullPointerException and
    // this message.
    return Preconditions.checkNotNull(
        instance.provideRouter(lifecycleComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Router get() {
    // The lifecycle component is fetched only when a Router is requested, not when the factory is
    // constructed.
    return provideRouter(module, lifecycleComponentProvider.get());
  }
}
