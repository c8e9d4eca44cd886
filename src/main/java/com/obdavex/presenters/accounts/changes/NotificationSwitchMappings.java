/*
 * Holds three lookup tables that turn a NotificationEdgeHandler.Edge constant into a small case
 * number by indexing with its ordinal. START maps to 1 and END to 2; any other Edge constant stays
 * at the int default of 0.
 */
package com.obdavex.presenters.accounts.changes;

import com.obdavex.presenters.notifications.list.common.view.NotificationEdgeHandler;

public final class NotificationSwitchMappings {
  /**
   * Sized from Edge.values(), so every constant's ordinal is a valid index.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[NotificationEdgeHandler.Edge.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static {
    $EnumSwitchMapping$0[NotificationEdgeHandler.Edge.START.ordinal()] = 1;
    $EnumSwitchMapping$0[NotificationEdgeHandler.Edge.END.ordinal()] = 2;
    $EnumSwitchMapping$1 = new int[NotificationEdgeHandler.Edge.values().length];
    $EnumSwitchMapping$1[NotificationEdgeHandler.Edge.START.ordinal()] = 1;
    $EnumSwitchMapping$1[NotificationEdgeHandler.Edge.END.ordinal()] = 2;
    $EnumSwitchMapping$2 = new int[NotificationEdgeHandler.Edge.values().length];
    $EnumSwitchMapping$2[NotificationEdgeHandler.Edge.START.ordinal()] = 1;
    $EnumSwitchMapping$2[NotificationEdgeHandler.Edge.END.ordinal()] = 2;
  }
}
