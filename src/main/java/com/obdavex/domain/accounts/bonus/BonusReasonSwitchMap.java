package com.obdavex.domain.accounts.bonus;

import com.obdavex.model.actions.Reason;

/**
 * Maps {@link Reason} ordinals to branch indexes of when-expressions.
 */
public final class BonusReasonSwitchMap {
  /**
   * Only INSUFFICIENT_FUNDS gets index 1; every other Reason stays 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[Reason.values().length];

  static {
    $EnumSwitchMapping$0[Reason.INSUFFICIENT_FUNDS.ordinal()] = 1;
  }
}
