/*
 * Holds three lookup tables, each sized to the NavigationType value count and indexed by ordinal,
 * that turn a constant into a small case number for a switch. CLOSE maps to 1 and BACK to 2 in
 * every table.
 */
package com.obdavex.presenters.info.infoView;

public final class NavigationTypeSwitchMappings {
  public static final int[] $EnumSwitchMapping$0 = new int[NavigationType.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static {
    $EnumSwitchMapping$0[NavigationType.CLOSE.ordinal()] = 1;
    $EnumSwitchMapping$0[NavigationType.BACK.ordinal()] = 2;
    $EnumSwitchMapping$0[NavigationType.NONE.ordinal()] = 3;
    $EnumSwitchMapping$1 = new int[NavigationType.values().length];
    $EnumSwitchMapping$1[NavigationType.CLOSE.ordinal()] = 1;
    $EnumSwitchMapping$1[NavigationType.BACK.ordinal()] = 2;
    $EnumSwitchMapping$1[NavigationType.NONE.ordinal()] = 3;
    // NONE gets no entry in this table, so its slot keeps the array default 0, as does any
    // constant not listed.
    $EnumSwitchMapping$2 = new int[NavigationType.values().length];
    $EnumSwitchMapping$2[NavigationType.CLOSE.ordinal()] = 1;
    $EnumSwitchMapping$2[NavigationType.BACK.ordinal()] = 2;
  }
}
