/*
 * Holds a table indexed by DebitCreditType ordinal that a switch uses to pick its case: DEBIT
 * gives 1, CREDIT 2 and UNKNOWN 3.
 */
package com.obdavex.presenters.notifications.list.common.items;

import com.obdavex.model.notifications.DebitCreditType;

// Ordinal lookup table for switches over DebitCreditType.
public final class DebitCreditMapping {
    /**
     * Sized to the enum's constant count. Any constant not listed below keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DebitCreditType.values().length];

    static {
        $EnumSwitchMapping$0[DebitCreditType.DEBIT.ordinal()] = 1;
        $EnumSwitchMapping$0[DebitCreditType.CREDIT.ordinal()] = 2;
        $EnumSwitchMapping$0[DebitCreditType.UNKNOWN.ordinal()] = 3;
    }
}
