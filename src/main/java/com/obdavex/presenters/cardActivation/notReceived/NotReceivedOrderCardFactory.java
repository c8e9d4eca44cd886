/*
 * Exposes the flow presenter contract as an OrderCardPresenter. get() resolves a
 * NotReceivedFlowPresenterContract, and provideOrderCardPresenter returns that same object after
 * passing it through NotReceivedFlowModule.
 */
package com.obdavex.presenters.cardActivation.notReceived;

import com.obdavex.presenters.orderCard.OrderCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotReceivedOrderCardFactory implements Factory<OrderCardPresenter> {
  private final NotReceivedFlowModule module;

  private final Provider<NotReceivedFlowPresenterContract> contractProvider;

  public NotReceivedOrderCardFactory(NotReceivedFlowModule module,
      Provider<NotReceivedFlowPresenterContract> contractProvider) {
    this.module = module;
    this.contractProvider = contractProvider;
  }

  @Override
  public OrderCardPresenter get() {
    return provideOrderCardPresenter(module, contractProvider.get());
  }

  public static NotReceivedOrderCardFactory create(NotReceivedFlowModule module,
      Provider<NotReceivedFlowPresenterContract> contractProvider) {
    return new NotReceivedOrderCardFactory(module, contractProvider);
  }

  public static OrderCardPresenter provideOrderCardPresenter(NotReceivedFlowModule module,
      NotReceivedFlowPresenterContract contract) {
    // The module's result is ignored. The contract is null-checked after this call and then cast,
    // so at runtime it must also implement OrderCardPresenter or ClassCastException is thrown.
    module.provideOrderCardPresenter(contract);
    Preconditions.checkNotNull(contract, "Cannot return null from a non-@Nullable @Provides method");
    return (OrderCardPresenter) contract;
  }
}
