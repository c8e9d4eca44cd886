/*
 * Holds four ordinal lookup tables. Three are identical tables for ExchangeNotification.SubType,
 * each giving EXCHANGE 1 and WITHDRAW_BONUSES 2. The fourth is for OperationStatus and gives
 * COMPLETED 1. The static initializer fills them once at class load, and any constant not listed
 * reads 0.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal;

import com.obdavex.model.notifications.ExchangeNotification;
import com.obdavex.presenters.operation.status.OperationStatus;

// Ordinal lookup tables for switches over exchange sub types and OperationStatus.
public final class ExchangeSubTypeMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[ExchangeNotification.SubType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        $EnumSwitchMapping$0[ExchangeNotification.SubType.EXCHANGE.ordinal()] = 1;
        $EnumSwitchMapping$0[ExchangeNotification.SubType.WITHDRAW_BONUSES.ordinal()] = 2;
        // The second and third tables repeat the first mapping in separate int arrays, so writing
        // to one leaves the others unchanged.
        $EnumSwitchMapping$1 = new int[ExchangeNotification.SubType.values().length];
        $EnumSwitchMapping$1[ExchangeNotification.SubType.EXCHANGE.ordinal()] = 1;
        $EnumSwitchMapping$1[ExchangeNotification.SubType.WITHDRAW_BONUSES.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[ExchangeNotification.SubType.values().length];
        $EnumSwitchMapping$2[ExchangeNotification.SubType.EXCHANGE.ordinal()] = 1;
        $EnumSwitchMapping$2[ExchangeNotification.SubType.WITHDRAW_BONUSES.ordinal()] = 2;
        // Only COMPLETED is set. PENDING, DECLINED and every other status read 0.
        $EnumSwitchMapping$3 = new int[OperationStatus.values().length];
        $EnumSwitchMapping$3[OperationStatus.COMPLETED.ordinal()] = 1;
    }
}
