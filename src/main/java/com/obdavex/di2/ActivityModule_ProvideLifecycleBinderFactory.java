/*
 * Supplies the j_2 binder. It fetches the LifecycleComponent from its provider and passes it to
 * ActivityModule.provideLifecycleBinder. The static provideLifecycleBinder does the same for a
 * caller that already holds the component, and create is a plain factory method for the
 * constructor.
 */
package com.obdavex.di2;

import com.obdavex.core.presentation.view.LifecycleComponent;

import c.m.c.c.j_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLifecycleBinderFactory implements Factory<j_2> {
  private final ActivityModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public ActivityModule_ProvideLifecycleBinderFactory(ActivityModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  @Override
  public j_2 get() {
    // The component is fetched from its provider on each call rather than being stored in this
    // object.
    return provideLifecycleBinder(module, lifecycleComponentProvider.get());
  }

  public static ActivityModule_ProvideLifecycleBinderFactory create(ActivityModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new ActivityModule_ProvideLifecycleBinderFactory(module, lifecycleComponentProvider);
  }

  public static j_2 provideLifecycleBinder(ActivityModule module, LifecycleComponent component) {
    j_2 binder = module.provideLifecycleBinder(component);
    // A null binder from the module throws a NullPointerException with this message instead of
    // being returned.
    Preconditions.checkNotNull(binder, "Cannot return null from a non-@Nullable @Provides method");
    return binder;
  }
}
