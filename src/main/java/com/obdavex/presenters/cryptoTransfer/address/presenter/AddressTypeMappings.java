/*
 * Holds two lookup tables, indexed by AddressField ordinal, that turn constants into switch case
 * numbers: ADDRESS becomes 1 and TAG becomes 2 in both tables.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter;

public final class AddressTypeMappings {
  /**
   * Any constant not assigned below, such as URI, keeps the default value 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[AddressField.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[AddressField.ADDRESS.ordinal()] = 1;
    $EnumSwitchMapping$0[AddressField.TAG.ordinal()] = 2;
    $EnumSwitchMapping$1 = new int[AddressField.values().length];
    $EnumSwitchMapping$1[AddressField.ADDRESS.ordinal()] = 1;
    $EnumSwitchMapping$1[AddressField.TAG.ordinal()] = 2;
  }
}
