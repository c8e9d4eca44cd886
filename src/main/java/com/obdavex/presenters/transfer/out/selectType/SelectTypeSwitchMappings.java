/*
 * Holds two lookup tables with the same contents, mapping BankTransferOutType ordinals to case
 * numbers: MYSELF to 1, ANOTHER_PERSON to 2 and BUSINESS to 3.
 */
package com.obdavex.presenters.transfer.out.selectType;

import com.obdavex.model.bankTransfer.BankTransferOutType;

// Ordinal-to-case tables for switches over BankTransferOutType.
public final class SelectTypeSwitchMappings {
  /**
   * Sized by values().length so every constant has a slot; a constant added without an entry here
   * keeps the int default 0, which is none of the numbers 1 to 3.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[BankTransferOutType.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[BankTransferOutType.MYSELF.ordinal()] = 1;
    $EnumSwitchMapping$0[BankTransferOutType.ANOTHER_PERSON.ordinal()] = 2;
    $EnumSwitchMapping$0[BankTransferOutType.BUSINESS.ordinal()] = 3;
    $EnumSwitchMapping$1 = new int[BankTransferOutType.values().length];
    $EnumSwitchMapping$1[BankTransferOutType.MYSELF.ordinal()] = 1;
    $EnumSwitchMapping$1[BankTransferOutType.ANOTHER_PERSON.ordinal()] = 2;
    $EnumSwitchMapping$1[BankTransferOutType.BUSINESS.ordinal()] = 3;
  }
}
