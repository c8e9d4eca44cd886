/*
 * Supplies OrderCardWaitingListStrategy objects to a Dagger graph. Each get() pulls a
 * GlobalActionsUseCase from the stored provider and passes it to a new strategy, so every call
 * returns a fresh strategy built with the dependency resolved at that moment.
 */
package com.obdavex.presenters.home.redirect;

import com.obdavex.di.actions.GlobalActionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCardWaitingListStrategyFactory2 implements Factory<OrderCardWaitingListStrategy> {
  private final Provider<GlobalActionsUseCase> dependencyProvider;

  public OrderCardWaitingListStrategyFactory2(Provider<GlobalActionsUseCase> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static OrderCardWaitingListStrategyFactory2 create(
      Provider<GlobalActionsUseCase> dependencyProvider) {
    return new OrderCardWaitingListStrategyFactory2(dependencyProvider);
  }

  @Override
  public OrderCardWaitingListStrategy get() {
    return new OrderCardWaitingListStrategy(dependencyProvider.get());
  }
}
