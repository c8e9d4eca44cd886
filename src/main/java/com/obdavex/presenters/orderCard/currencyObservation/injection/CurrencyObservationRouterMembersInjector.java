package com.obdavex.presenters.orderCard.currencyObservation.injection;

import com.obdavex.presenters.orderCard.currencyObservation.CurrencyObservationPresenterActions;

import dagger.MembersInjector;

public final class CurrencyObservationRouterMembersInjector implements MembersInjector<CurrencyObservationFragment> {

  /**
   * Writes the field directly with no null check, so presenter must stay visible to this package.
   */
  public static void injectPresenter(CurrencyObservationFragment instance, CurrencyObservationPresenterActions presenter) {
    instance.presenter = presenter;
  }
}
