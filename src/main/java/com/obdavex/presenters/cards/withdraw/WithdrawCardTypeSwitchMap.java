/*
 * Lookup table from a WithdrawDirection ordinal to a case number, filled once when the class is
 * loaded.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.presenters.cards.withdraw.presenter.WithdrawDirection;

// Maps withdraw direction constants to switch case indices.
public final class WithdrawCardTypeSwitchMap {
  /**
   * The array is sized to the enum, so any constant other than the two set below stays 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[WithdrawDirection.values().length];

  static {
    $EnumSwitchMapping$0[WithdrawDirection.FROM_CARD.ordinal()] = 1;
    $EnumSwitchMapping$0[WithdrawDirection.TO_CARD.ordinal()] = 2;
  }
}
