/*
 * Holds case numbers 1 to 4 at each listed ProgressVisibility ordinal, set once at class
 * initialization; any unlisted slot stays 0, e.g. WHILE_EMPTY's slot holds 3.
 */
package com.obdavex.core.presentation.presenter;

// Switch lookup table for ProgressVisibility constants.
public final class ProgressVisibilityMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[ProgressVisibility.values().length];

    static {
        $EnumSwitchMapping$0[ProgressVisibility.NEVER.ordinal()] = 1;
        $EnumSwitchMapping$0[ProgressVisibility.ON_EVERY_SUBSCRIPTION.ordinal()] = 2;
        $EnumSwitchMapping$0[ProgressVisibility.WHILE_EMPTY.ordinal()] = 3;
        $EnumSwitchMapping$0[ProgressVisibility.MANUAL_SHOW_AND_AUTO_HIDE.ordinal()] = 4;
    }
}
