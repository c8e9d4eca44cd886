/*
 * Both arrays are filled once in the static initializer and hold the same mapping:
 * BUILDING_OR_APARTMENT to 1 and POSTCODE_OR_STREET_NAME to 2.
 */
package com.obdavex.presenters.verification.address.view;

import com.obdavex.presenters.verification.address.search.query.AddressQuery;

// Ordinal-to-branch tables for the two switches over AddressQuery.AddressType.
public final class AddressTypeSwitchMapping {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    // Sized by values().length so that every ordinal is a valid index. Any type not assigned below
    // keeps the default 0, which matches neither case 1 nor case 2 in a switch that reads this
    // table.
    int[] iArr = new int[AddressQuery.AddressType.values().length];
    iArr[AddressQuery.AddressType.BUILDING_OR_APARTMENT.ordinal()] = 1;
    iArr[AddressQuery.AddressType.POSTCODE_OR_STREET_NAME.ordinal()] = 2;
    $EnumSwitchMapping$0 = iArr;
    int[] iArr2 = new int[AddressQuery.AddressType.values().length];
    iArr2[AddressQuery.AddressType.BUILDING_OR_APARTMENT.ordinal()] = 1;
    iArr2[AddressQuery.AddressType.POSTCODE_OR_STREET_NAME.ordinal()] = 2;
    $EnumSwitchMapping$1 = iArr2;
  }
}
