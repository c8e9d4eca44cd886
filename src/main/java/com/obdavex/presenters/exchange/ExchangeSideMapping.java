package com.obdavex.presenters.exchange;

// Ordinal lookup table used when switching over exchange sides.
public final class ExchangeSideMapping {
  /**
   * SOURCE maps to 1 and TARGET to 2; unset entries stay 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[ExchangeSide.values().length];

  static {
    $EnumSwitchMapping$0[ExchangeSide.SOURCE.ordinal()] = 1;
    $EnumSwitchMapping$0[ExchangeSide.TARGET.ordinal()] = 2;
  }
}
