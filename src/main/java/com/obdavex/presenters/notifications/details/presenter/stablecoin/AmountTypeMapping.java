/*
 * Ordinal lookup tables that map DebitCreditType constants to switch case numbers.
 */
package com.obdavex.presenters.notifications.details.presenter.stablecoin;

import com.obdavex.model.notifications.DebitCreditType;

/**
 * Ordinal lookup tables for switches over {@link DebitCreditType}.
 */
public final class AmountTypeMapping {
    /**
     * Sized to the enum's constant count and indexed by ordinal. CREDIT maps to case 1, and every
     * other constant keeps the default 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DebitCreditType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[DebitCreditType.CREDIT.ordinal()] = 1;
        // A second, independent table with the same content, built separately for another switch
        // over the same enum.
        $EnumSwitchMapping$1 = new int[DebitCreditType.values().length];
        $EnumSwitchMapping$1[DebitCreditType.CREDIT.ordinal()] = 1;
    }
}
