package com.obdavex.profile.domain;

import com.obdavex.model.profile.VerificationStatus;

/**
 * Maps verification statuses to the branch indices of a switch over them.
 */
public final class VerificationStatusSwitchMap {
  /**
   * Indexed by ordinal. Any status other than these three keeps 0, which is outside the branch
   * numbers 1–3.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[VerificationStatus.values().length];

  static {
    $EnumSwitchMapping$0[VerificationStatus.PENDING.ordinal()] = 1;
    $EnumSwitchMapping$0[VerificationStatus.UNVERIFIED.ordinal()] = 2;
    $EnumSwitchMapping$0[VerificationStatus.VERIFIED.ordinal()] = 3;
  }
}
