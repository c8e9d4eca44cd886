package com.obdavex.d.p.di;

import com.obdavex.realtime.PushOrigin;

public final class VariantSwitchMap {
  // Maps each origin's ordinal to the branch number used when switching on it.
  public static final int[] BRANCH_BY_ORIGIN = new int[PushOrigin.values().length];

  static {
    // Origins not assigned here keep 0; filled from ordinals at class load.
    BRANCH_BY_ORIGIN[PushOrigin.FOREGROUND.ordinal()] = 1;
    BRANCH_BY_ORIGIN[PushOrigin.BACKGROUND.ordinal()] = 2;
    BRANCH_BY_ORIGIN[PushOrigin.INTENT.ordinal()] = 3;
  }
}
