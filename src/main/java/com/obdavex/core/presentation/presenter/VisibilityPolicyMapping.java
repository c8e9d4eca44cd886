/*
 * Holds case numbers 1 to 3 at the listed VisibilityPolicy ordinals, set once at class
 * initialization; unlisted slots stay 0, e.g. SHOW_ALL's slot holds 2.
 */
package com.obdavex.core.presentation.presenter;

// Switch lookup table for VisibilityPolicy constants.
public final class VisibilityPolicyMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[VisibilityPolicy.values().length];

    static {
        $EnumSwitchMapping$0[VisibilityPolicy.SUPPRESS.ordinal()] = 1;
        $EnumSwitchMapping$0[VisibilityPolicy.SHOW_ALL.ordinal()] = 2;
        $EnumSwitchMapping$0[VisibilityPolicy.SUPPRESS_WHILE_HAVING_DATA.ordinal()] = 3;
    }
}
