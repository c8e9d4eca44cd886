/*
 * Supplies a TaggedObjectRegistry on each get() from a freshly resolved LifecycleComponent,
 * keeping no result between calls.
 */
package com.obdavex.core.presentation.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a TaggedObjectRegistry through the module's provideObjectRegistry. Each get() first resolves
 * the LifecycleComponent it is built from.
 */
public final class ProvideViewModelFactory implements Factory<TaggedObjectRegistry> {
  private final LifecycleComponentModule module;

  private final Provider<LifecycleComponent> componentProvider;

  public ProvideViewModelFactory(LifecycleComponentModule module,
      Provider<LifecycleComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public TaggedObjectRegistry get() {
    // If componentProvider is a ProvideLifecycleComponentFactory, each call here also reruns the
    // module's provideLifecycleComponent, since neither factory caches.
    return provideViewModel(module, componentProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static ProvideViewModelFactory create(LifecycleComponentModule module,
      Provider<LifecycleComponent> componentProvider) {
    return new ProvideViewModelFactory(module, componentProvider);
  }

  public static TaggedObjectRegistry provideViewModel(LifecycleComponentModule instance,
      LifecycleComponent component) {
    // Static entry used by get(); a null registry from the module throws a NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(instance.provideObjectRegistry(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
