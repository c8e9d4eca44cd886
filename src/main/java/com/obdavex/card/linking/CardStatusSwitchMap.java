package com.obdavex.card.linking;

import com.obdavex.model.checkout.ExternalCardStatus;

/**
 * Maps external card statuses to the branch indices of a switch over them.
 */
public final class CardStatusSwitchMap {
  /**
   * Indexed by ordinal and sized from values(). Any status not listed keeps 0, which is outside
   * the branch numbers 1–4.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[ExternalCardStatus.values().length];

  static {
    $EnumSwitchMapping$0[ExternalCardStatus.CONFIRMED.ordinal()] = 1;
    $EnumSwitchMapping$0[ExternalCardStatus.UNCONFIRMED.ordinal()] = 2;
    $EnumSwitchMapping$0[ExternalCardStatus.BLOCKED.ordinal()] = 3;
    $EnumSwitchMapping$0[ExternalCardStatus.UNKNOWN.ordinal()] = 4;
  }
}
