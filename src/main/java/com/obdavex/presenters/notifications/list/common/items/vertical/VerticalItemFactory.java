/*
 * Supplies DefaultNotificationListItemFactory instances through Dagger by holding three providers
 * and, on each get call, passing a Context, a CommonAmountFormatter and a
 * BalanceWithCurrencyFormatter from them to its constructor.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerticalItemFactory implements Factory<DefaultNotificationListItemFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonAmountFormatter> amountFormatterProvider;

  private final Provider<BalanceWithCurrencyFormatter> formatSettingsProvider;

  public VerticalItemFactory(Provider<Context> contextProvider, Provider<CommonAmountFormatter> amountFormatterProvider, Provider<BalanceWithCurrencyFormatter> formatSettingsProvider) {
    this.contextProvider = contextProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.formatSettingsProvider = formatSettingsProvider;
  }

  /**
   * Static equivalent of the constructor; it only stores the providers, so nothing is resolved
   * until get.
   */
  public static VerticalItemFactory create(Provider<Context> contextProvider, Provider<CommonAmountFormatter> amountFormatterProvider, Provider<BalanceWithCurrencyFormatter> formatSettingsProvider) {
    return new VerticalItemFactory(contextProvider, amountFormatterProvider, formatSettingsProvider);
  }

  @Override
  public DefaultNotificationListItemFactory get() {
    // Each call builds a new item factory and queries all three providers again in argument order.
    return new DefaultNotificationListItemFactory(contextProvider.get(), amountFormatterProvider.get(), formatSettingsProvider.get());
  }
}
