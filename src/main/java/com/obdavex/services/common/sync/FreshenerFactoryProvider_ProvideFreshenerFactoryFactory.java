/*
 * Dagger factory for the FreshenerFactory binding: on each get it asks its provider for a
 * DefaultFreshenerFactory and routes it through the module's provideFreshenerFactory. The object
 * returned is that same DefaultFreshenerFactory, checked for null and cast to the interface.
 */
package com.obdavex.services.common.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreshenerFactoryProvider_ProvideFreshenerFactoryFactory implements Factory<FreshenerFactory> {
  private final FreshenerFactoryProvider module;

  private final Provider<DefaultFreshenerFactory> freshenerProvider;

  public FreshenerFactoryProvider_ProvideFreshenerFactoryFactory(FreshenerFactoryProvider module,
      Provider<DefaultFreshenerFactory> freshenerProvider) {
    this.module = module;
    this.freshenerProvider = freshenerProvider;
  }

  @Override
  public FreshenerFactory get() {
    // The provider is queried on every call, so whether callers share one instance depends on how
    // freshenerProvider is scoped.
    return provideFreshenerFactory(module, freshenerProvider.get());
  }

  public static FreshenerFactoryProvider_ProvideFreshenerFactoryFactory create(FreshenerFactoryProvider module,
      Provider<DefaultFreshenerFactory> freshenerProvider) {
    return new FreshenerFactoryProvider_ProvideFreshenerFactoryFactory(module, freshenerProvider);
  }

  public static FreshenerFactory provideFreshenerFactory(FreshenerFactoryProvider instance,
      DefaultFreshenerFactory freshener) {
    // The module method is invoked but its return value is not used; the result is the argument
    // itself, and checkNotNull throws with the given message if it is null.
    instance.provideFreshenerFactory(freshener);
    Preconditions.checkNotNull(freshener, "Cannot return null from a non-@Nullable @Provides method");
    return (FreshenerFactory) freshener;
  }
}
