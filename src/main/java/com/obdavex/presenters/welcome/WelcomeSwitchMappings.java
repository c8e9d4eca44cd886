package com.obdavex.presenters.welcome;

import com.obdavex.session.AuthSessionState;

// Maps each confirmation type to its branch index for switch statements.
public final class WelcomeSwitchMappings {
  /**
   * Indexed by ordinal and filled when the class loads. Any constant not set below stays 0, which
   * matches no branch and falls to the default.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[AuthSessionState.ConfirmationType.values().length];

  static {
    $EnumSwitchMapping$0[AuthSessionState.ConfirmationType.EMAIL_CONFIRMATION.ordinal()] = 1;
    $EnumSwitchMapping$0[AuthSessionState.ConfirmationType.DEVICE_CONFIRMATION.ordinal()] = 2;
    $EnumSwitchMapping$0[AuthSessionState.ConfirmationType.NONE.ordinal()] = 3;
  }
}
