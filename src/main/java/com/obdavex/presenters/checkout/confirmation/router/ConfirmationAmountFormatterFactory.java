/*
 * Builds a new CommonInfoScreenFactory from an Android Context and a CommonAmountFormatter on
 * every get call, despite the class name. Both dependencies are taken from their providers only at
 * that moment.
 */
package com.obdavex.presenters.checkout.confirmation.router;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationAmountFormatterFactory implements Factory<CommonInfoScreenFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonAmountFormatter> amountFormatterProvider;

  public ConfirmationAmountFormatterFactory(Provider<Context> contextProvider,
      Provider<CommonAmountFormatter> amountFormatterProvider) {
    this.contextProvider = contextProvider;
    this.amountFormatterProvider = amountFormatterProvider;
  }

  @Override
  public CommonInfoScreenFactory get() {
    // Context is resolved before the amount formatter, matching the constructor's parameter order.
    return new CommonInfoScreenFactory(contextProvider.get(), amountFormatterProvider.get());
  }

  /**
   * Only stores the two providers; nothing is built until get runs.
   */
  public static ConfirmationAmountFormatterFactory create(Provider<Context> contextProvider,
      Provider<CommonAmountFormatter> amountFormatterProvider) {
    return new ConfirmationAmountFormatterFactory(contextProvider, amountFormatterProvider);
  }
}
