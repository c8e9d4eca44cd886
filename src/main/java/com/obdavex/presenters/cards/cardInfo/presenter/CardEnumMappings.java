/*
 * Holds three int tables indexed by enum ordinal; each turns a CardWarning or CardStatusReason
 * constant into a small case number, read as table[constant.ordinal()]. The static initializer
 * fills them once, when the class is first loaded. Each table is sized from values().length, so
 * every constant of its enum has a slot.
 */
package com.obdavex.presenters.cards.cardInfo.presenter;

import com.obdavex.model.accounts.CardStatusReason;
import com.obdavex.model.accounts.CardWarning;

// Ordinal-to-branch tables for the switches over card warnings and card status reasons.
public final class CardEnumMappings {
  /**
   * Maps the five listed warnings to 1 through 5 in the order written, so FRAUD's slot holds 4. A
   * constant not assigned below reads 0, because new int arrays start zeroed.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[CardWarning.values().length];
  
  public static final int[] $EnumSwitchMapping$1;
  
  public static final int[] $EnumSwitchMapping$2;

  static {
    $EnumSwitchMapping$0[CardWarning.EXPIRED_SOON.ordinal()] = 1;
    $EnumSwitchMapping$0[CardWarning.NEGATIVE_BALANCE.ordinal()] = 2;
    $EnumSwitchMapping$0[CardWarning.SUSPICIOUS_ACTIVITY.ordinal()] = 3;
    $EnumSwitchMapping$0[CardWarning.FRAUD.ordinal()] = 4;
    $EnumSwitchMapping$0[CardWarning.NONE.ordinal()] = 5;
    // Created inside the static block after table 0 is filled. It maps the sixteen listed reasons
    // to 1 through 16 in the order written; for example, BY_USER's slot holds 12.
    $EnumSwitchMapping$1 = new int[CardStatusReason.values().length];
    $EnumSwitchMapping$1[CardStatusReason.COMPLIANCE.ordinal()] = 1;
    $EnumSwitchMapping$1[CardStatusReason.LOST.ordinal()] = 2;
    $EnumSwitchMapping$1[CardStatusReason.STOLEN.ordinal()] = 3;
    $EnumSwitchMapping$1[CardStatusReason.SUPPORT.ordinal()] = 4;
    $EnumSwitchMapping$1[CardStatusReason.POSSIBLE_FRAUD.ordinal()] = 5;
    $EnumSwitchMapping$1[CardStatusReason.FRAUD.ordinal()] = 6;
    $EnumSwitchMapping$1[CardStatusReason.INSUFFICIENT_FUNDS.ordinal()] = 7;
    $EnumSwitchMapping$1[CardStatusReason.PIN_TRIES_EXCEEDED.ordinal()] = 8;
    $EnumSwitchMapping$1[CardStatusReason.CVV_TRIES_EXCEEDED.ordinal()] = 9;
    $EnumSwitchMapping$1[CardStatusReason.UNVERIFIED.ordinal()] = 10;
    $EnumSwitchMapping$1[CardStatusReason.USER_RESIDENCE_CHANGED.ordinal()] = 11;
    $EnumSwitchMapping$1[CardStatusReason.BY_USER.ordinal()] = 12;
    $EnumSwitchMapping$1[CardStatusReason.EXPIRED.ordinal()] = 13;
    $EnumSwitchMapping$1[CardStatusReason.NONE.ordinal()] = 14;
    $EnumSwitchMapping$1[CardStatusReason.REPLACED_BY_PLASTIC.ordinal()] = 15;
    $EnumSwitchMapping$1[CardStatusReason.UNKNOWN.ordinal()] = 16;
    // Marks only EXPIRED with 1 and leaves every other reason at 0, so this table tells EXPIRED
    // apart from all other reasons.
    $EnumSwitchMapping$2 = new int[CardStatusReason.values().length];
    $EnumSwitchMapping$2[CardStatusReason.EXPIRED.ordinal()] = 1;
  }
}
