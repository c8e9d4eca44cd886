/*
 * Maps NotificationClassType ordinals to case numbers: only EXCHANGE_NOTIFICATION gets 1, and
 * every other type stays 0.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.transactions.adapter;

import com.obdavex.model.notifications.NotificationClassType;

public final class NotificationTypeMapping {
  public static final int[] $EnumSwitchMapping$0 = new int[NotificationClassType.values().length];

  static {
    $EnumSwitchMapping$0[NotificationClassType.EXCHANGE_NOTIFICATION.ordinal()] = 1;
  }
}
