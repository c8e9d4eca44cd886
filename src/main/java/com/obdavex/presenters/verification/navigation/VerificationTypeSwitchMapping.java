/*
 * Filled once in the static initializer. DEFAULT maps to case 1 and WITH_VIDEO_SELFIE to case 2,
 * and any other VerificationType ordinal keeps 0.
 */
package com.obdavex.presenters.verification.navigation;

import com.obdavex.presenters.verification.presenter.VerificationType;

// Ordinal-to-branch table for the switch over VerificationType.
public final class VerificationTypeSwitchMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] iArr = new int[VerificationType.values().length];
    iArr[VerificationType.DEFAULT.ordinal()] = 1;
    iArr[VerificationType.WITH_VIDEO_SELFIE.ordinal()] = 2;
    $EnumSwitchMapping$0 = iArr;
  }
}
