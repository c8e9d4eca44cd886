/*
 * Provides the ActionsSync binding. get() resolves an ActionsRepository and an AppSessionManager
 * and passes both to the static proxy. The proxy gives them to ActionsModule.provideActionsService
 * and then returns the repository itself cast to ActionsSync. Here the session manager is only
 * passed to the module.
 */
package com.obdavex.actions;

import com.obdavex.di4.AppSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsServiceFactory implements Factory<ActionsSync> {
  private final ActionsModule module;

  private final Provider<ActionsRepository> storeProvider;

  private final Provider<AppSessionManager> listenerProvider;

  public ActionsServiceFactory(ActionsModule module, Provider<ActionsRepository> storeProvider,
      Provider<AppSessionManager> listenerProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.listenerProvider = listenerProvider;
  }

  public static ActionsServiceFactory create(ActionsModule module,
      Provider<ActionsRepository> storeProvider, Provider<AppSessionManager> listenerProvider) {
    return new ActionsServiceFactory(module, storeProvider, listenerProvider);
  }

  @Override
  public ActionsSync get() {
    // The repository is resolved before the session manager, matching the proxy's parameter order.
    return proxyProvideActionsService(module, storeProvider.get(), listenerProvider.get());
  }
  public static ActionsSync proxyProvideActionsService(ActionsModule instance, ActionsRepository store, AppSessionManager listener) {
    // The module binds the store; the store itself is returned.
    instance.provideActionsService(store, listener);
    // Only the store is null-checked; this code passes a null listener to the module without
    // checking it.
    if (store == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return (ActionsSync) store;
  }
}
