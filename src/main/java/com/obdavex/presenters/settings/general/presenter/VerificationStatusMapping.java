/*
 * Holds a lookup table that turns a VerificationStatus into a small switch branch number, filled
 * once when the class is first initialized.
 */
package com.obdavex.presenters.settings.general.presenter;

import com.obdavex.model.profile.VerificationStatus;

public final class VerificationStatusMapping {
  // Maps VerificationStatus ordinals to the branch indices of a switch over the status.
  public static final int[] $EnumSwitchMapping$0 = new int[VerificationStatus.values().length];

  static {
    // The ten listed statuses get branch numbers 1 through 10 in this order, so VERIFIED yields 4
    // and UNKNOWN yields 10; any constant not assigned here keeps the array default of 0.
    $EnumSwitchMapping$0[VerificationStatus.UNVERIFIED.ordinal()] = 1;
    $EnumSwitchMapping$0[VerificationStatus.ADDRESS_UNVERIFIED.ordinal()] = 2;
    $EnumSwitchMapping$0[VerificationStatus.PENDING.ordinal()] = 3;
    $EnumSwitchMapping$0[VerificationStatus.VERIFIED.ordinal()] = 4;
    $EnumSwitchMapping$0[VerificationStatus.ADDITIONAL_DOCUMENTS_REQUIRED.ordinal()] = 5;
    $EnumSwitchMapping$0[VerificationStatus.ADDITIONAL_INFO_REQUIRED.ordinal()] = 6;
    $EnumSwitchMapping$0[VerificationStatus.VERIFICATION_ATTEMPTS_EXCEEDED.ordinal()] = 7;
    $EnumSwitchMapping$0[VerificationStatus.PFRAUD.ordinal()] = 8;
    $EnumSwitchMapping$0[VerificationStatus.FRAUD.ordinal()] = 9;
    $EnumSwitchMapping$0[VerificationStatus.UNKNOWN.ordinal()] = 10;
  }
}
