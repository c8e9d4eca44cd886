/*
 * Table indexed by OperationStatus ordinal. COMPLETED selects case 1, and all remaining statuses
 * keep 0.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal;

import com.obdavex.presenters.operation.status.OperationStatus;

// Ordinal lookup table for switches over OperationStatus.
public final class CompletedStatusMapF {
    public static final int[] $EnumSwitchMapping$0 = new int[OperationStatus.values().length];

    static {
        $EnumSwitchMapping$0[OperationStatus.COMPLETED.ordinal()] = 1;
    }
}
