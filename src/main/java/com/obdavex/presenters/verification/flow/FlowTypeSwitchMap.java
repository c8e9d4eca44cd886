package com.obdavex.presenters.verification.flow;

/**
 * Maps {@link FlowType} ordinals to the branch indices of a switch over that enum.
 */
public final class FlowTypeSwitchMap {
  /**
   * Sized to all FlowType constants. Any constant not listed below stays 0 and matches no branch.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[FlowType.values().length];

  static {
    $EnumSwitchMapping$0[FlowType.HANDLE_WARNINGS.ordinal()] = 1;
    $EnumSwitchMapping$0[FlowType.GENERAL.ordinal()] = 2;
  }
}
