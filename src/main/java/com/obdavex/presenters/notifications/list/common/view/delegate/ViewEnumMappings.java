/*
 * Maps END to 1 and START to 2 for both the d_2 enum and NotificationListScrollView.Edge. Each
 * constant's ordinal is the array index, so a switch can use the stored number as its case.
 */
package com.obdavex.presenters.notifications.list.common.view.delegate;

import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView;

/**
 * Ordinal lookup tables used by switches over the START/END enums.
 */
public final class ViewEnumMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[c.m.c.a.d_2.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[c.m.c.a.d_2.END.ordinal()] = 1;
        $EnumSwitchMapping$0[c.m.c.a.d_2.START.ordinal()] = 2;
        // A constant later added to Edge still gets a slot, but it holds 0 and matches no case.
        $EnumSwitchMapping$1 = new int[NotificationListScrollView.Edge.values().length];
        $EnumSwitchMapping$1[NotificationListScrollView.Edge.END.ordinal()] = 1;
        $EnumSwitchMapping$1[NotificationListScrollView.Edge.START.ordinal()] = 2;
    }
}
