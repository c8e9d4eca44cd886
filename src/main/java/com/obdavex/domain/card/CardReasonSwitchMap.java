/*
 * Table indexed by Reason ordinal that gives card when-expressions a branch number from 1 to 7 for
 * seven of the reasons.
 */
package com.obdavex.domain.card;

import com.obdavex.model.actions.Reason;

/**
 * Maps {@link Reason} ordinals to branch indexes of when-expressions.
 */
public final class CardReasonSwitchMap {
  /**
   * Reason constants not set below, such as INSUFFICIENT_FUNDS, keep 0, which is below every
   * branch number used here.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[Reason.values().length];

  static {
    $EnumSwitchMapping$0[Reason.WAITING.ordinal()] = 1;
    $EnumSwitchMapping$0[Reason.UNVERIFIED_USER.ordinal()] = 2;
    $EnumSwitchMapping$0[Reason.KYC.ordinal()] = 3;
    $EnumSwitchMapping$0[Reason.OTHER_CARD_NOT_ACTIVATED.ordinal()] = 4;
    $EnumSwitchMapping$0[Reason.OTHER_CARD_REQUESTED.ordinal()] = 5;
    $EnumSwitchMapping$0[Reason.FIAT_ACCOUNT_TOP_UP_REQUIRED.ordinal()] = 6;
    $EnumSwitchMapping$0[Reason.NEGATIVE_ACCOUNT_BALANCE.ordinal()] = 7;
  }
}
