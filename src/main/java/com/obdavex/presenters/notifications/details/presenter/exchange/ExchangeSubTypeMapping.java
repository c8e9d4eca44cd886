/*
 * Maps each ExchangeNotification.SubType ordinal to a switch case number, in two identical tables
 * built once when the class loads.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange;

import com.obdavex.model.notifications.ExchangeNotification;

// Ordinal lookup tables for switches over the exchange notification sub type.
public final class ExchangeSubTypeMapping {
    /**
     * The table is sized by values().length, so every sub type has a slot. EXCHANGE reads 1 and
     * WITHDRAW_BONUSES reads 2. Any sub type left unset reads 0, which a switch on this table
     * sends to its default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ExchangeNotification.SubType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[ExchangeNotification.SubType.EXCHANGE.ordinal()] = 1;
        $EnumSwitchMapping$0[ExchangeNotification.SubType.WITHDRAW_BONUSES.ordinal()] = 2;
        // The second table is filled the same way for a separate switch, so changing one table
        // does not change the other.
        $EnumSwitchMapping$1 = new int[ExchangeNotification.SubType.values().length];
        $EnumSwitchMapping$1[ExchangeNotification.SubType.EXCHANGE.ordinal()] = 1;
        $EnumSwitchMapping$1[ExchangeNotification.SubType.WITHDRAW_BONUSES.ordinal()] = 2;
    }
}
