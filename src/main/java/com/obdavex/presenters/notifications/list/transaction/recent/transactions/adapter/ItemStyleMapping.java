package com.obdavex.presenters.notifications.list.transaction.recent.transactions.adapter;

import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemStyle;

public final class ItemStyleMapping {
  /**
   * Sized to every NotificationCardItemStyle and indexed by ordinal. Any status not set below keeps 0 and matches
   * none of 1 to 4.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[NotificationCardItemStyle.values().length];

  static {
    $EnumSwitchMapping$0[NotificationCardItemStyle.DEFAULT.ordinal()] = 1;
    $EnumSwitchMapping$0[NotificationCardItemStyle.POSITIVE.ordinal()] = 2;
    $EnumSwitchMapping$0[NotificationCardItemStyle.PENDING.ordinal()] = 3;
    $EnumSwitchMapping$0[NotificationCardItemStyle.DECLINED.ordinal()] = 4;
  }
}
