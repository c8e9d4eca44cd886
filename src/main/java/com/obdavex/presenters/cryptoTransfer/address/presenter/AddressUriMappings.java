/*
 * Maps AddressField ordinals to switch case numbers: ADDRESS to 1, TAG to 2 and URI to 3, while
 * any other constant stays 0.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter;

public final class AddressUriMappings {
  public static final int[] $EnumSwitchMapping$0 = new int[AddressField.values().length];

  static {
    $EnumSwitchMapping$0[AddressField.ADDRESS.ordinal()] = 1;
    $EnumSwitchMapping$0[AddressField.TAG.ordinal()] = 2;
    $EnumSwitchMapping$0[AddressField.URI.ordinal()] = 3;
  }
}
