/*
 * Supplies the MemorableWordCheckRouter binding. It passes a MemorableWordCheckRouterImpl from its
 * provider to CheckMemorableWordFlowModule.provideRouter and returns that same router, cast, after
 * a null check.
 */
package com.obdavex.presenters.memorableWord.check;

import com.obdavex.presenters.memorableWord.check.routing.MemorableWordCheckRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckRouterFactory implements Factory<MemorableWordCheckRouter> {
  private final CheckMemorableWordFlowModule module;

  private final Provider<MemorableWordCheckRouterImpl> flowProvider;

  public CheckRouterFactory(CheckMemorableWordFlowModule module,
      Provider<MemorableWordCheckRouterImpl> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  public static CheckRouterFactory create(CheckMemorableWordFlowModule module,
      Provider<MemorableWordCheckRouterImpl> flowProvider) {
    return new CheckRouterFactory(module, flowProvider);
  }

  public static MemorableWordCheckRouter provideCheckRouter(CheckMemorableWordFlowModule instance,
        MemorableWordCheckRouterImpl router) {
    // The module's return value is ignored; this call precedes the null check, so a null router
    // reaches the module first.
    instance.provideRouter(router);
    // Throws a NullPointerException with this message when the router is null.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (MemorableWordCheckRouter) router;
  }

  @Override
  public MemorableWordCheckRouter get() {
    // Resolves the router on every call; whether it is a shared instance depends on the provider.
    return provideCheckRouter(module, flowProvider.get());
  }
}
