/*
 * Two tables indexed by ordinal for card when-expressions. One numbers nine CardStatusReason
 * constants 1 to 9, and the other numbers three CardStatus constants 1 to 3.
 */
package com.obdavex.domain.card;

import com.obdavex.model.accounts.CardStatus;
import com.obdavex.model.accounts.CardStatusReason;

/**
 * Maps {@link CardStatusReason} and {@link CardStatus} ordinals to branch indexes of when-expressions.
 */
public final class CardStatusSwitchMap {
  /**
   * Indexed by CardStatusReason ordinal; reasons not listed below read 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[CardStatusReason.values().length];
  /**
   * This field is left unassigned at its declaration and created in the static block. That is
   * allowed because it is static final and assigned exactly once there.
   */
  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[CardStatusReason.COMPLIANCE.ordinal()] = 1;
    $EnumSwitchMapping$0[CardStatusReason.LOST.ordinal()] = 2;
    $EnumSwitchMapping$0[CardStatusReason.STOLEN.ordinal()] = 3;
    $EnumSwitchMapping$0[CardStatusReason.SUPPORT.ordinal()] = 4;
    $EnumSwitchMapping$0[CardStatusReason.PIN_TRIES_EXCEEDED.ordinal()] = 5;
    $EnumSwitchMapping$0[CardStatusReason.CVV_TRIES_EXCEEDED.ordinal()] = 6;
    $EnumSwitchMapping$0[CardStatusReason.FRAUD.ordinal()] = 7;
    $EnumSwitchMapping$0[CardStatusReason.INSUFFICIENT_FUNDS.ordinal()] = 8;
    $EnumSwitchMapping$0[CardStatusReason.POSSIBLE_FRAUD.ordinal()] = 9;
    // The array must be allocated before the three writes that follow, or they would throw
    // NullPointerException.
    $EnumSwitchMapping$1 = new int[CardStatus.values().length];
    $EnumSwitchMapping$1[CardStatus.NOT_ACTIVATED.ordinal()] = 1;
    $EnumSwitchMapping$1[CardStatus.ACTIVE.ordinal()] = 2;
    $EnumSwitchMapping$1[CardStatus.BLOCKED.ordinal()] = 3;
  }
}
