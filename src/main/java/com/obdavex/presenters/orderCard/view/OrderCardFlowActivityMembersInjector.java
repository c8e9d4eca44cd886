/*
 * Sets the presenter field of an OrderCardFlowActivity, taking the value from a Provider of
 * OrderCardFlowPresenterContract each time injectMembers runs.
 */
package com.obdavex.presenters.orderCard.view;

import com.obdavex.presenters.orderCard.OrderCardFlowPresenterContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderCardFlowActivityMembersInjector implements MembersInjector<OrderCardFlowActivity> {
  private final Provider<OrderCardFlowPresenterContract> presenterProvider;

  public OrderCardFlowActivityMembersInjector(Provider<OrderCardFlowPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderCardFlowActivity instance) {
    // The provider is asked on every call, so each injected activity receives whatever that
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OrderCardFlowActivity instance, OrderCardFlowPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
