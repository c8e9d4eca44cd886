/*
 * Lookup table from PasswordFlowType ordinals to case numbers 1 to 3, used to branch on the flow
 * type by index.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.authRecovery.flow.password.PasswordFlowType;

public final class RecoveryStateSwitchMap {
  /**
   * Sized to the enum's constant count; any constant not assigned below keeps 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[PasswordFlowType.values().length];

  static {
    $EnumSwitchMapping$0[PasswordFlowType.CHANGE_PASSWORD.ordinal()] = 1;
    $EnumSwitchMapping$0[PasswordFlowType.CHANGE_PASSWORD_REQUIRED.ordinal()] = 2;
    $EnumSwitchMapping$0[PasswordFlowType.RESET_PASSWORD.ordinal()] = 3;
  }
}
