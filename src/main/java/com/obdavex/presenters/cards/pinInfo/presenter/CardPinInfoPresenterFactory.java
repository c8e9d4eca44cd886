/*
 * Builds a CardPinInfoPresenter from four providers kept since construction. Each get() call takes
 * one value from every provider, in the order pin flow presenter, countdown factory, pin args and
 * card tracker, and passes them straight to the presenter constructor.
 */
package com.obdavex.presenters.cards.pinInfo.presenter;

import com.obdavex.analytics.tracking.CardTracker;
import com.obdavex.countdown.CountdownFactory;
import com.obdavex.presenters.cards.pin.CardPinFlowPresenter;
import com.obdavex.presenters.cards.pin.presenter.CardPinArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPinInfoPresenterFactory implements Factory<CardPinInfoPresenter> {
  private final Provider<CardPinFlowPresenter> pinPresenterProvider;

  private final Provider<CountdownFactory> pinInfoProvider;

  private final Provider<CardPinArgs> cardProvider;

  private final Provider<CardTracker> analyticsProvider;

  public CardPinInfoPresenterFactory(Provider<CardPinFlowPresenter> pinPresenterProvider,
      Provider<CountdownFactory> pinInfoProvider, Provider<CardPinArgs> cardProvider,
      Provider<CardTracker> analyticsProvider) {
    this.pinPresenterProvider = pinPresenterProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.cardProvider = cardProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Does nothing beyond calling the constructor with the same four providers in the same order.
   */
  public static CardPinInfoPresenterFactory create(Provider<CardPinFlowPresenter> pinPresenterProvider,
      Provider<CountdownFactory> pinInfoProvider, Provider<CardPinArgs> cardProvider,
      Provider<CardTracker> analyticsProvider) {
    return new CardPinInfoPresenterFactory(pinPresenterProvider, pinInfoProvider, cardProvider, analyticsProvider);
  }

  @Override
  public CardPinInfoPresenter get() {
    // No presenter is kept here, so each call constructs a new one; whether the four arguments are
    // shared between calls depends on how their providers are bound.
    return new CardPinInfoPresenter(pinPresenterProvider.get(), pinInfoProvider.get(), cardProvider.get(), analyticsProvider.get());
  }
}
