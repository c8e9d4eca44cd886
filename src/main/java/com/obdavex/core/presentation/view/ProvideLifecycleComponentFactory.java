/*
 * Adapts LifecycleComponentModule.provideLifecycleComponent to Dagger's Factory, passing three
 * Optional<LifecycleComponent> candidates in the order fragment, activity, requestFactory.
 */
package com.obdavex.core.presentation.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LifecycleComponent that the module builds from three Optional inputs. Nothing is cached
 * here, so each get() calls the module again.
 */
public final class ProvideLifecycleComponentFactory implements Factory<LifecycleComponent> {
  private final LifecycleComponentModule module;

  /**
   * Feeds the first module argument; activityProvider and requestFactoryProvider feed the second
   * and third, and since all three share one type, swapping them still compiles.
   */
  private final Provider<app.common.util.optional.Optional<LifecycleComponent>> fragmentProvider;

  private final Provider<app.common.util.optional.Optional<LifecycleComponent>> activityProvider;

  private final Provider<app.common.util.optional.Optional<LifecycleComponent>> requestFactoryProvider;

  public ProvideLifecycleComponentFactory(
      LifecycleComponentModule module, Provider<app.common.util.optional.Optional<LifecycleComponent>> fragmentProvider,
      Provider<app.common.util.optional.Optional<LifecycleComponent>> activityProvider,
      Provider<app.common.util.optional.Optional<LifecycleComponent>> requestFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public LifecycleComponent get() {
    // Arguments resolve left to right: fragment, then activity, then requestFactory; if one
    // provider throws, the ones after it are never asked and the module is not called.
    return provideLifecycleComponent(module, fragmentProvider.get(), activityProvider.get(), requestFactoryProvider.get());
  }

  /**
   * Builds a fresh factory on each call, with the same argument order as the constructor.
   */
  public static ProvideLifecycleComponentFactory create(LifecycleComponentModule module,
      Provider<app.common.util.optional.Optional<LifecycleComponent>> fragmentProvider,
      Provider<app.common.util.optional.Optional<LifecycleComponent>> activityProvider,
      Provider<app.common.util.optional.Optional<LifecycleComponent>> requestFactoryProvider) {
    return new ProvideLifecycleComponentFactory(module, fragmentProvider, activityProvider, requestFactoryProvider);
  }

  /**
   * Shared by get() and direct callers; a null from the module is turned into a
   * NullPointerException with the given message rather than returned.
   */
  public static LifecycleComponent provideLifecycleComponent(LifecycleComponentModule instance,
      app.common.util.optional.Optional<LifecycleComponent> fragment, app.common.util.optional.Optional<LifecycleComponent> activity,
      app.common.util.optional.Optional<LifecycleComponent> requestFactory) {
    return Preconditions.checkNotNull(instance.provideLifecycleComponent(fragment, activity, requestFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
