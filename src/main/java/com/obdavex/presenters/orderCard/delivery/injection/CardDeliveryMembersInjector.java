/*
 * Sets the presenter field of a CardDeliveryFragment. injectMembers takes one CardDeliveryActions
 * from the provider, and the static injectPresenter writes it, so the field can also be set
 * without a provider.
 */
package com.obdavex.presenters.orderCard.delivery.injection;

import com.obdavex.presenters.orderCard.delivery.CardDeliveryActions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardDeliveryMembersInjector implements MembersInjector<CardDeliveryFragment> {
  private final Provider<CardDeliveryActions> presenterProvider;

  public CardDeliveryMembersInjector(Provider<CardDeliveryActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CardDeliveryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CardDeliveryFragment instance, CardDeliveryActions presenter) {
    instance.presenter = presenter;
  }
}
