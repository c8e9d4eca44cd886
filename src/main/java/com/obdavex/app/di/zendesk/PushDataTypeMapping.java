/*
 * Maps each PushData.Type ordinal to a small switch label: END to 1, MESSAGE to 2 and NOT_CHAT to
 * 3.
 */
package com.obdavex.app.di.zendesk;

import com.zopim.android.sdk.model.PushData;

/** Switch mapping for {@link PushData.Type}. */
public final class PushDataTypeMapping {
  /**
   * The array is sized to the enum's value count, so slots for any other constants stay 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[PushData.Type.values().length];

  static {
    $EnumSwitchMapping$0[PushData.Type.END.ordinal()] = 1;
    $EnumSwitchMapping$0[PushData.Type.MESSAGE.ordinal()] = 2;
    $EnumSwitchMapping$0[PushData.Type.NOT_CHAT.ordinal()] = 3;
  }
}
