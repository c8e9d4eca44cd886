/*
 * Holds two lookup tables, filled once during class initialisation, that turn AccountStatusReason
 * and AccountStatus constants into case numbers for switch statements.
 */
package com.obdavex.presenters.accountDetails.presenter;

import com.obdavex.model.accounts.AccountStatus;
import com.obdavex.model.accounts.AccountStatusReason;

// Maps enum ordinals to switch case indices.
public final class AccountStatusMappings {
  /**
   * The array is sized from values().length, so every reason constant has a slot. Any constant not
   * assigned below keeps Java's default 0, which matches no case. For example, the slot at
   * POSSIBLE_FRAUD's ordinal holds 1.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[AccountStatusReason.values().length];

  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[AccountStatusReason.POSSIBLE_FRAUD.ordinal()] = 1;
    $EnumSwitchMapping$0[AccountStatusReason.INSUFFICIENT_FUNDS.ordinal()] = 2;
    $EnumSwitchMapping$0[AccountStatusReason.SUPPORT.ordinal()] = 3;
    $EnumSwitchMapping$0[AccountStatusReason.COMPLIANCE.ordinal()] = 4;
    $EnumSwitchMapping$0[AccountStatusReason.FRAUD.ordinal()] = 5;
    // ACTIVE, SUSPENDED and CLOSED receive 1, 2 and 3, and any other status slot stays 0.
    $EnumSwitchMapping$1 = new int[AccountStatus.values().length];
    $EnumSwitchMapping$1[AccountStatus.ACTIVE.ordinal()] = 1;
    $EnumSwitchMapping$1[AccountStatus.SUSPENDED.ordinal()] = 2;
    $EnumSwitchMapping$1[AccountStatus.CLOSED.ordinal()] = 3;
  }
}
