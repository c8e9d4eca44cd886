/*
 * Holds four lookup tables that translate transaction status enum constants into consecutive case
 * numbers by ordinal, one each for fiat account, crypto account, card and general
 * TransactionStatus. A caller indexes a table with status.ordinal() to pick a branch, and the
 * static block fills every table before the class can be used. A constant not listed here reads as
 * 0, the int default.
 */
package com.obdavex.presenters.merchant.category;

import com.obdavex.model.notifications.CardTransactionStatus;
import com.obdavex.model.notifications.CryptoAccountTransactionStatus;
import com.obdavex.model.notifications.FiatAccountTransactionStatus;
import com.obdavex.model.notifications.TransactionStatus;

public final class StatusSwitchMappings {
  /**
   * Sized from FiatAccountTransactionStatus.values(), so every ordinal of that enum is a valid
   * index.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[FiatAccountTransactionStatus.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;
  public static final int[] $EnumSwitchMapping$3;

  static {
    // Numbers start at 1 and follow the order listed here; DECLINED yields 3 and UNKNOWN yields 7,
    // whatever position those constants hold in the enum itself.
    $EnumSwitchMapping$0[FiatAccountTransactionStatus.AUTHORIZED.ordinal()] = 1;
    $EnumSwitchMapping$0[FiatAccountTransactionStatus.SUCCESS.ordinal()] = 2;
    $EnumSwitchMapping$0[FiatAccountTransactionStatus.DECLINED.ordinal()] = 3;
    $EnumSwitchMapping$0[FiatAccountTransactionStatus.FAILED.ordinal()] = 4;
    $EnumSwitchMapping$0[FiatAccountTransactionStatus.SUSPECT.ordinal()] = 5;
    $EnumSwitchMapping$0[FiatAccountTransactionStatus.INIT.ordinal()] = 6;
    $EnumSwitchMapping$0[FiatAccountTransactionStatus.UNKNOWN.ordinal()] = 7;
    // The later tables are declared without a value and assigned here, because a static final
    // field must be assigned exactly once, within its declaration or the static initializer.
    $EnumSwitchMapping$1 = new int[CryptoAccountTransactionStatus.values().length];
    $EnumSwitchMapping$1[CryptoAccountTransactionStatus.CONFIRMED.ordinal()] = 1;
    $EnumSwitchMapping$1[CryptoAccountTransactionStatus.FAILED.ordinal()] = 2;
    $EnumSwitchMapping$1[CryptoAccountTransactionStatus.PENDING.ordinal()] = 3;
    $EnumSwitchMapping$1[CryptoAccountTransactionStatus.UNKNOWN.ordinal()] = 4;
    $EnumSwitchMapping$2 = new int[CardTransactionStatus.values().length];
    $EnumSwitchMapping$2[CardTransactionStatus.AUTHORIZED.ordinal()] = 1;
    $EnumSwitchMapping$2[CardTransactionStatus.SUCCESS.ordinal()] = 2;
    $EnumSwitchMapping$2[CardTransactionStatus.FAILED.ordinal()] = 3;
    $EnumSwitchMapping$2[CardTransactionStatus.UNKNOWN.ordinal()] = 4;
    // The general status table is the largest, with nine numbered cases running from AUTHORIZED as
    // 1 to UNKNOWN as 9.
    $EnumSwitchMapping$3 = new int[TransactionStatus.values().length];
    $EnumSwitchMapping$3[TransactionStatus.AUTHORIZED.ordinal()] = 1;
    $EnumSwitchMapping$3[TransactionStatus.COMPLETED.ordinal()] = 2;
    $EnumSwitchMapping$3[TransactionStatus.CANCELED.ordinal()] = 3;
    $EnumSwitchMapping$3[TransactionStatus.EXPIRED.ordinal()] = 4;
    $EnumSwitchMapping$3[TransactionStatus.FAILED.ordinal()] = 5;
    $EnumSwitchMapping$3[TransactionStatus.PENDING.ordinal()] = 6;
    $EnumSwitchMapping$3[TransactionStatus.CREATED.ordinal()] = 7;
    $EnumSwitchMapping$3[TransactionStatus.CONFIRMED.ordinal()] = 8;
    $EnumSwitchMapping$3[TransactionStatus.UNKNOWN.ordinal()] = 9;
  }
}
