package com.obdavex.presenters.notifications.list.transaction.all.view.holder;

import com.obdavex.presenters.notifications.list.common.items.vertical.ItemStatus;

// Maps item status ordinals to switch case indexes.
public final class ItemTypeSwitchMapAlt {
    /**
     * The array is sized by the number of statuses. Any status not assigned below keeps 0, which
     * matches no case index.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ItemStatus.values().length];

    static {
        $EnumSwitchMapping$0[ItemStatus.DEFAULT.ordinal()] = 1;
        $EnumSwitchMapping$0[ItemStatus.POSITIVE.ordinal()] = 2;
        $EnumSwitchMapping$0[ItemStatus.PENDING.ordinal()] = 3;
        $EnumSwitchMapping$0[ItemStatus.DECLINED.ordinal()] = 4;
    }
}
