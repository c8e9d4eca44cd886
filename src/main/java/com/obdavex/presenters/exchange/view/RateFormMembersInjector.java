/*
 * Two static setters each write one injected dependency, either the presenter contract or the rate
 * formatter, straight into an ExchangeFragment field. Because they touch separate fields, they can
 * be called in either order.
 */
package com.obdavex.presenters.exchange.view;

import com.obdavex.core.components.amountFormatter.RateAmountFormatter;
import com.obdavex.presenters.exchange.ExchangePresenterContract;

public final class RateFormMembersInjector {
  public static void injectRateOptions(ExchangeFragment instance,
      ExchangePresenterContract rateOptions) {
    instance.presenter = rateOptions;
  }

  public static void injectRateFormatter(ExchangeFragment instance,
      RateAmountFormatter rateFormatter) {
    instance.rateAmountFormatter = rateFormatter;
  }
}
