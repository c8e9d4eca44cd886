/*
 * Filled once at class initialization, so it follows the enum's ordinals at run time.
 */
package com.obdavex.presenters.notifications.exchange.presenter;

import com.obdavex.model.notifications.ExchangeNotification;

// Ordinal lookup table used when switching over notification sub-types.
public final class ExchangeSubTypeMapping {
  /**
   * Sized to the constant count; any SubType other than the two set below keeps the default 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[ExchangeNotification.SubType.values().length];

  static {
    $EnumSwitchMapping$0[ExchangeNotification.SubType.EXCHANGE.ordinal()] = 1;
    $EnumSwitchMapping$0[ExchangeNotification.SubType.WITHDRAW_BONUSES.ordinal()] = 2;
  }
}
