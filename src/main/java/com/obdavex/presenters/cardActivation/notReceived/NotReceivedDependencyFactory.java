/*
 * Exposes the flow presenter contract as NotReceivedActions. get() resolves a
 * NotReceivedFlowPresenterContract, passes it through
 * NotReceivedFlowModule.provideNotReceivedPresenter and returns the same object cast to
 * NotReceivedActions.
 */
package com.obdavex.presenters.cardActivation.notReceived;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotReceivedDependencyFactory implements Factory<NotReceivedActions> {
  private final NotReceivedFlowModule module;

  private final Provider<NotReceivedFlowPresenterContract> contractProvider;

  public NotReceivedDependencyFactory(NotReceivedFlowModule module,
      Provider<NotReceivedFlowPresenterContract> contractProvider) {
    this.module = module;
    this.contractProvider = contractProvider;
  }

  @Override
  public NotReceivedActions get() {
    return provideNotReceivedPresenter(module, contractProvider.get());
  }

  public static NotReceivedDependencyFactory create(NotReceivedFlowModule module,
      Provider<NotReceivedFlowPresenterContract> contractProvider) {
    return new NotReceivedDependencyFactory(module, contractProvider);
  }

  public static NotReceivedActions provideNotReceivedPresenter(NotReceivedFlowModule module,
      NotReceivedFlowPresenterContract contract) {
    // The module is called for effect only, and the contract itself is returned. A null contract
    // throws NullPointerException after this call. A contract object that does not implement
    // NotReceivedActions fails the cast with ClassCastException.
    module.provideNotReceivedPresenter(contract);
    Preconditions.checkNotNull(contract, "Cannot return null from a non-@Nullable @Provides method");
    return (NotReceivedActions) contract;
  }
}
