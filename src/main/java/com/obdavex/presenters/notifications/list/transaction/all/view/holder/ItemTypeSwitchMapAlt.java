/*
 * Fills an int table once, when the class loads, indexed by NotificationListItemStyle ordinal,
 * with the same values as ItemTypeSwitchMap: DEFAULT 1, POSITIVE 2, PENDING 3, DECLINED 4.
 */
package com.obdavex.presenters.notifications.list.transaction.all.view.holder;

import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemStyle;

// Maps item status ordinals to switch case indexes.
public final class ItemTypeSwitchMapAlt {
    /**
     * One slot per enum constant, so any ordinal indexes safely. Constants not assigned below stay
     * 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[NotificationListItemStyle.values().length];

    static {
        $EnumSwitchMapping$0[NotificationListItemStyle.DEFAULT.ordinal()] = 1;
        $EnumSwitchMapping$0[NotificationListItemStyle.POSITIVE.ordinal()] = 2;
        $EnumSwitchMapping$0[NotificationListItemStyle.PENDING.ordinal()] = 3;
        $EnumSwitchMapping$0[NotificationListItemStyle.DECLINED.ordinal()] = 4;
    }
}
