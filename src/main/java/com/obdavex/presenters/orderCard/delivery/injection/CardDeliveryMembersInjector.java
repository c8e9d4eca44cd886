package com.obdavex.presenters.orderCard.delivery.injection;

import com.obdavex.presenters.orderCard.delivery.CardDeliveryActions;

import dagger.MembersInjector;

public final class CardDeliveryMembersInjector implements MembersInjector<CardDeliveryFragment> {

  /**
   * Direct field write with no null check; presenter must stay package-visible.
   */
  public static void injectPresenter(CardDeliveryFragment instance, CardDeliveryActions presenter) {
    instance.presenter = presenter;
  }
}
