package com.obdavex.core.components.network;

import com.obdavex.core.components.network.api.LogMode;

// Maps LogMode ordinals to the case labels used by switches over it.
public final class ModeSwitchMappings {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Entries for constants other than HIDE and ONE_LINE stay 0, which matches no case.
    int[] arr = new int[LogMode.values().length];
    arr[LogMode.HIDE.ordinal()] = 1;
    arr[LogMode.ONE_LINE.ordinal()] = 2;
    $EnumSwitchMapping$0 = arr;
  }
}
