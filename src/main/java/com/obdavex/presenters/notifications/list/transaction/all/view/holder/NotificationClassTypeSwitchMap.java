package com.obdavex.presenters.notifications.list.transaction.all.view.holder;

import com.obdavex.model.notifications.NotificationClassType;

// Maps notification class type ordinals to switch case indexes.
public final class NotificationClassTypeSwitchMap {
    /**
     * Only EXCHANGE_NOTIFICATION maps to 1. Every other type keeps 0 and matches no case index.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[NotificationClassType.values().length];

    static {
        $EnumSwitchMapping$0[NotificationClassType.EXCHANGE_NOTIFICATION.ordinal()] = 1;
    }
}
