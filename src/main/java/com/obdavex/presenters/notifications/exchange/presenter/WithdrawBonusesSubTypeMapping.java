package com.obdavex.presenters.notifications.exchange.presenter;

import com.obdavex.model.notifications.ExchangeNotification;

// Ordinal lookup table used when switching over notification sub-types.
public final class WithdrawBonusesSubTypeMapping {
  /**
   * Unset entries stay 0 and match no case; only WITHDRAW_BONUSES maps to 1.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[ExchangeNotification.SubType.values().length];

  static {
    $EnumSwitchMapping$0[ExchangeNotification.SubType.WITHDRAW_BONUSES.ordinal()] = 1;
  }
}
