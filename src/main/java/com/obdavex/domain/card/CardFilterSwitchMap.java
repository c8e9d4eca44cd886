package com.obdavex.domain.card;

import com.obdavex.domain.accounts.filter.CardFilter;

/**
 * Maps {@link CardFilter} ordinals to branch indexes of when-expressions.
 */
public final class CardFilterSwitchMap {
  /**
   * ALL and DISPLAYED map to 1 and 2; any other CardFilter constant stays 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[CardFilter.values().length];

  static {
    $EnumSwitchMapping$0[CardFilter.ALL.ordinal()] = 1;
    $EnumSwitchMapping$0[CardFilter.DISPLAYED.ordinal()] = 2;
  }
}
