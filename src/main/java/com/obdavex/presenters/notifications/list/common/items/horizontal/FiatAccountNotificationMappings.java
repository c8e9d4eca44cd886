/*
 * Builds four lookup tables when the class loads, each turning an enum constant's ordinal into a
 * case number. Three tables map the fiat account notification sub-types BLOCKED, UNBLOCKED and
 * CLOSED to 1, 2 and 3, and one maps OperationStatus.COMPLETED to 1; any other constant reads 0.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal;

import com.obdavex.model.notifications.BaseFiatAccountNotification;
import com.obdavex.presenters.common.status.OperationStatus;

// Ordinal-to-case tables used by switches over fiat account notification sub-types and operation status.
public final class FiatAccountNotificationMappings {
    /**
     * Indexed by ordinal and sized by values().length, so every sub-type, mapped or not, is a
     * valid index; for example, CLOSED reads 3.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[BaseFiatAccountNotification.SubType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        $EnumSwitchMapping$0[BaseFiatAccountNotification.SubType.BLOCKED.ordinal()] = 1;
        $EnumSwitchMapping$0[BaseFiatAccountNotification.SubType.UNBLOCKED.ordinal()] = 2;
        $EnumSwitchMapping$0[BaseFiatAccountNotification.SubType.CLOSED.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[BaseFiatAccountNotification.SubType.values().length];
        $EnumSwitchMapping$1[BaseFiatAccountNotification.SubType.BLOCKED.ordinal()] = 1;
        $EnumSwitchMapping$1[BaseFiatAccountNotification.SubType.UNBLOCKED.ordinal()] = 2;
        $EnumSwitchMapping$1[BaseFiatAccountNotification.SubType.CLOSED.ordinal()] = 3;
        // Only COMPLETED gets a number; other statuses read 0, which matches none of the case
        // numbers used here.
        $EnumSwitchMapping$2 = new int[OperationStatus.values().length];
        $EnumSwitchMapping$2[OperationStatus.COMPLETED.ordinal()] = 1;
        $EnumSwitchMapping$3 = new int[BaseFiatAccountNotification.SubType.values().length];
        $EnumSwitchMapping$3[BaseFiatAccountNotification.SubType.BLOCKED.ordinal()] = 1;
        $EnumSwitchMapping$3[BaseFiatAccountNotification.SubType.UNBLOCKED.ordinal()] = 2;
        $EnumSwitchMapping$3[BaseFiatAccountNotification.SubType.CLOSED.ordinal()] = 3;
    }
}
