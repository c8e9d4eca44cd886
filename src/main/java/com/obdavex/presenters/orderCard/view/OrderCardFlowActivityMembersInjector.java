package com.obdavex.presenters.orderCard.view;

import com.obdavex.presenters.orderCard.OrderCardFlowPresenterContract;

import dagger.MembersInjector;

public final class OrderCardFlowActivityMembersInjector implements MembersInjector<OrderCardFlowActivity> {

  /**
   * Sets the field directly, so it must stay non-private; no null check is made.
   */
  public static void injectPresenter(
      OrderCardFlowActivity instance, OrderCardFlowPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
