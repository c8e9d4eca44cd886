package com.obdavex.presenters.notifications.list.transaction.recent.transactions.adapter;

import com.obdavex.presenters.notifications.list.common.items.horizontal.ItemStatus;

public final class HorizontalItemStyleMapping {
  /**
   * Indexed by ItemStatus ordinal with the same values as ItemStyleMapping. Statuses not set below
   * stay 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[ItemStatus.values().length];

  static {
    $EnumSwitchMapping$0[ItemStatus.DEFAULT.ordinal()] = 1;
    $EnumSwitchMapping$0[ItemStatus.POSITIVE.ordinal()] = 2;
    $EnumSwitchMapping$0[ItemStatus.PENDING.ordinal()] = 3;
    $EnumSwitchMapping$0[ItemStatus.DECLINED.ordinal()] = 4;
  }
}
