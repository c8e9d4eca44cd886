/*
 * Supplies the MemorableWordSetupRouter binding by pairing a MemorableWordSetupModule with a
 * provider of MemorableWordSetupRouterImpl. get() resolves the implementation and passes it,
 * together with the module, to provideSetupController. That method lets the module see the router
 * and then returns the same implementation as the interface type.
 */
package com.obdavex.presenters.memorableWord.setup;

import com.obdavex.presenters.memorableWord.setup.router.MemorableWordSetupRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupControllerFactory implements Factory<MemorableWordSetupRouter> {
  private final MemorableWordSetupModule module;

  private final Provider<MemorableWordSetupRouterImpl> routerProvider;

  public SetupControllerFactory(MemorableWordSetupModule module,
      Provider<MemorableWordSetupRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MemorableWordSetupRouter get() {
    return provideSetupController(module, routerProvider.get());
  }

  public static SetupControllerFactory create(MemorableWordSetupModule module,
      Provider<MemorableWordSetupRouterImpl> routerProvider) {
    return new SetupControllerFactory(module, routerProvider);
  }

  public static MemorableWordSetupRouter provideSetupController(MemorableWordSetupModule instance,
      MemorableWordSetupRouterImpl router) {
    // The module call runs before the null check, so a null router reaches the module before
    // checkNotNull throws its NullPointerException.
    instance.provideRouter(router);
    // the bound instance is the argument itself
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
