package com.obdavex.domain.accounts.bonus;

import com.obdavex.domain.accounts.filter.AccountFilter;

/**
 * Maps {@link AccountFilter} ordinals to branch indexes of when-expressions.
 */
public final class BonusAccountSwitchMap {
  /**
   * Only ALL is mapped; DISPLAYED and DISPLAYED_AND_HIDDEN stay 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[AccountFilter.values().length];

  static {
    $EnumSwitchMapping$0[AccountFilter.ALL.ordinal()] = 1;
  }
}
