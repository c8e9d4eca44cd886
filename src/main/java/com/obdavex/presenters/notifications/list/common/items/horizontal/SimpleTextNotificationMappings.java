package com.obdavex.presenters.notifications.list.common.items.horizontal;

import com.obdavex.model.notifications.SimpleTextNotificationType;

// Ordinal-to-case table used by a switch over simple text notification types.
public final class SimpleTextNotificationMappings {
    /**
     * Only the two extra-check types map, to cases 1 and 2. Any other type reads 0 and takes the
     * default path.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SimpleTextNotificationType.values().length];

    static {
        $EnumSwitchMapping$0[SimpleTextNotificationType.EXTRA_CHECK_PASSED.ordinal()] = 1;
        $EnumSwitchMapping$0[SimpleTextNotificationType.EXTRA_CHECK_STARTED.ordinal()] = 2;
    }
}
