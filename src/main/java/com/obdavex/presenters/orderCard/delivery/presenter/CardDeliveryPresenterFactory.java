/*
 * Creates CardDeliveryPresenter instances from an AddressStream, a CardDeliveryRouter, a CardArgs
 * and an OrderCardTracker. Each get() queries the four providers in that order and passes the
 * results unchanged to a new presenter. The constructor only stores the providers, so none of them
 * is resolved until get() runs.
 */
package com.obdavex.presenters.orderCard.delivery.presenter;

import com.obdavex.profile.domain.AddressStream;
import com.obdavex.analytics.tracking.OrderCardTracker;
import com.obdavex.presenters.orderCard.delivery.CardDeliveryRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDeliveryPresenterFactory implements Factory<CardDeliveryPresenter> {
  private final Provider<AddressStream> cardRepository;

  private final Provider<CardDeliveryRouter> deliveryRouter;

  private final Provider<CardArgs> view;

  private final Provider<OrderCardTracker> tracker;

  public CardDeliveryPresenterFactory(Provider<AddressStream> cardRepository,
      Provider<CardDeliveryRouter> deliveryRouter, Provider<CardArgs> view,
      Provider<OrderCardTracker> tracker) {
    this.cardRepository = cardRepository;
    this.deliveryRouter = deliveryRouter;
    this.view = view;
    this.tracker = tracker;
  }

  @Override
  public CardDeliveryPresenter get() {
    // Argument order follows the presenter constructor. No value is checked for null here, so a
    // null from a provider reaches the presenter as it is.
    return new CardDeliveryPresenter(cardRepository.get(), deliveryRouter.get(), view.get(), tracker.get());
  }

  public static CardDeliveryPresenterFactory create(Provider<AddressStream> cardRepository,
      Provider<CardDeliveryRouter> deliveryRouter, Provider<CardArgs> view,
      Provider<OrderCardTracker> tracker) {
    return new CardDeliveryPresenterFactory(cardRepository, deliveryRouter, view, tracker);
  }
}
