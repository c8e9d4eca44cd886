/*
 * Holds four ordinal-indexed int tables for ExchangeSide, each mapping SOURCE to 1 and TARGET to
 * 2.
 */
package com.obdavex.presenters.exchange.presenter;

import com.obdavex.presenters.exchange.ExchangeSide;

// Ordinal lookup tables for switches over ExchangeSide.
public final class ExchangeSideMappings {
  /**
   * Sized from values().length so each constant has a slot, and created at its declaration, which
   * runs before the static block writes into it. Constants other than SOURCE and TARGET keep
   * Java's default 0. If SOURCE has ordinal 0 and TARGET has ordinal 1, each table reads {1, 2}.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[ExchangeSide.values().length];

  public static final int[] $EnumSwitchMapping$1;

  public static final int[] $EnumSwitchMapping$2;

  public static final int[] $EnumSwitchMapping$3;

  static {
    $EnumSwitchMapping$0[ExchangeSide.SOURCE.ordinal()] = 1;
    $EnumSwitchMapping$0[ExchangeSide.TARGET.ordinal()] = 2;
    $EnumSwitchMapping$1 = new int[ExchangeSide.values().length];
    $EnumSwitchMapping$1[ExchangeSide.SOURCE.ordinal()] = 1;
    $EnumSwitchMapping$1[ExchangeSide.TARGET.ordinal()] = 2;
    $EnumSwitchMapping$2 = new int[ExchangeSide.values().length];
    $EnumSwitchMapping$2[ExchangeSide.SOURCE.ordinal()] = 1;
    $EnumSwitchMapping$2[ExchangeSide.TARGET.ordinal()] = 2;
    $EnumSwitchMapping$3 = new int[ExchangeSide.values().length];
    $EnumSwitchMapping$3[ExchangeSide.SOURCE.ordinal()] = 1;
    $EnumSwitchMapping$3[ExchangeSide.TARGET.ordinal()] = 2;
  }
}
