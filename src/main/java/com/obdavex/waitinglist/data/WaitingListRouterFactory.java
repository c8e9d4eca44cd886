/*
 * Supplies the WaitingListService binding by reusing the WaitingListRepository from its provider.
 * The repository is passed to the module's provideService, then null-checked and returned cast to
 * WaitingListService.
 */
package com.obdavex.waitinglist.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingListRouterFactory implements Factory<WaitingListService> {
  private final WaitingListModule module;

  private final Provider<WaitingListRepository> interactorProvider;

  public WaitingListRouterFactory(WaitingListModule module,
      Provider<WaitingListRepository> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override public WaitingListService get() {
    // One repository is fetched per call and becomes the service without any wrapper.
    return provideRouter(module, interactorProvider.get());
  }

  public static WaitingListRouterFactory create(WaitingListModule module,
      Provider<WaitingListRepository> interactorProvider) {
    return new WaitingListRouterFactory(module, interactorProvider);
  }

  public static WaitingListService provideRouter(WaitingListModule module,
      WaitingListRepository interactor) {
    // The module call binds the implementation; the instance passed in is what gets returned.
    module.provideService(interactor);
    // This validates the argument after the module call, not the module's return value.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    // This works only if the repository object implements WaitingListService at run time.
    return (WaitingListService) interactor;
  }
}
