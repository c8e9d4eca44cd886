/*
 * Sets the presenter field of a CurrencyObservationFragment: injectMembers takes one
 * CurrencyObservationPresenterActions from the stored provider and passes it to the static
 * injectPresenter, which does a plain field write.
 */
package com.obdavex.presenters.orderCard.currencyObservation.injection;

import com.obdavex.presenters.orderCard.currencyObservation.CurrencyObservationPresenterActions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CurrencyObservationRouterMembersInjector implements MembersInjector<CurrencyObservationFragment> {
  private final Provider<CurrencyObservationPresenterActions> presenterProvider;

  public CurrencyObservationRouterMembersInjector(Provider<CurrencyObservationPresenterActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CurrencyObservationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CurrencyObservationFragment instance, CurrencyObservationPresenterActions presenter) {
    // Overwrites any presenter already set, and the field must not be private, since it is written
    // directly from this class.
    instance.presenter = presenter;
  }
}
