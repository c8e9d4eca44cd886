/*
 * Assigns the given ExchangeConfirmationPresenterContract to the confirmation fragment's presenter
 * field, overwriting any earlier value.
 */
package com.obdavex.presenters.exchange.view;

import com.obdavex.presenters.exchange.ExchangeConfirmationPresenterContract;

public final class ExchangeViewMembersInjector {
  public static void injectState(ExchangeConfirmationFragment instance,
      ExchangeConfirmationPresenterContract state) {
    instance.presenter = state;
  }
}
