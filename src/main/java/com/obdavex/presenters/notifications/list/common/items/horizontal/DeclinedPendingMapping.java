/*
 * Maps OperationStatus ordinals to switch cases: DECLINED gives 1 and PENDING gives 2. Every other
 * status reads 0.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal;

import com.obdavex.presenters.operation.status.OperationStatus;

// Ordinal lookup table for switches over OperationStatus.
public final class DeclinedPendingMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[OperationStatus.values().length];

    static {
        $EnumSwitchMapping$0[OperationStatus.DECLINED.ordinal()] = 1;
        $EnumSwitchMapping$0[OperationStatus.PENDING.ordinal()] = 2;
    }
}
