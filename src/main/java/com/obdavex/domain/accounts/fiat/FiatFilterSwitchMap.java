/*
 * Lookup table that a when-expression over AccountFilter indexes by ordinal to pick its branch.
 */
package com.obdavex.domain.accounts.fiat;

import com.obdavex.domain.accounts.filter.AccountFilter;

/**
 * Maps {@link AccountFilter} ordinals to branch indexes of when-expressions.
 */
public final class FiatFilterSwitchMap {
  /**
   * The array is sized to the enum's constant count. Any constant not assigned below keeps 0,
   * which lies outside the 1-based branch numbers.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[AccountFilter.values().length];

  static {
    $EnumSwitchMapping$0[AccountFilter.ALL.ordinal()] = 1;
    $EnumSwitchMapping$0[AccountFilter.DISPLAYED.ordinal()] = 2;
    $EnumSwitchMapping$0[AccountFilter.DISPLAYED_AND_HIDDEN.ordinal()] = 3;
  }
}
