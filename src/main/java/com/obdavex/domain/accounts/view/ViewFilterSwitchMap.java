/*
 * Table indexed by ordinal that maps each AccountFilter constant to a 1-based branch number for
 * when-expressions in the view package.
 */
package com.obdavex.domain.accounts.view;

import com.obdavex.domain.accounts.filter.AccountFilter;

/**
 * Maps {@link AccountFilter} ordinals to branch indexes of when-expressions.
 */
public final class ViewFilterSwitchMap {
  /**
   * Any constant not set in the static block reads as 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[AccountFilter.values().length];

  static {
    $EnumSwitchMapping$0[AccountFilter.ALL.ordinal()] = 1;
    $EnumSwitchMapping$0[AccountFilter.DISPLAYED.ordinal()] = 2;
    $EnumSwitchMapping$0[AccountFilter.DISPLAYED_AND_HIDDEN.ordinal()] = 3;
  }
}
