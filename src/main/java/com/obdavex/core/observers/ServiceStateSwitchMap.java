/*
 * Gives each of the twelve listed ServiceState constants a fixed small integer that a switch can
 * branch on, so the branches do not depend on the enum's declaration order. The table is filled
 * once when the class is initialized and is read by index afterwards.
 */
package com.obdavex.core.observers;

import com.obdavex.model.serviceState.ServiceState;

// Maps each ServiceState ordinal to its branch index in a switch over the state.
public final class ServiceStateSwitchMap {
    /**
     * Sized from ServiceState.values() so each ordinal has a slot; a constant not assigned below
     * keeps 0, which is outside the range 1 to 12 used here. Example: NORMAL maps to 12 wherever
     * its ordinal falls.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ServiceState.values().length];

    static {
        $EnumSwitchMapping$0[ServiceState.MAINTENANCE.ordinal()] = 1;
        $EnumSwitchMapping$0[ServiceState.FORCE_UPDATE.ordinal()] = 2;
        $EnumSwitchMapping$0[ServiceState.FORCE_UPDATE_WITHOUT_LOGOUT.ordinal()] = 3;
        $EnumSwitchMapping$0[ServiceState.COUNTRY_BLOCKED.ordinal()] = 4;
        $EnumSwitchMapping$0[ServiceState.EMPTY_COUNTRY.ordinal()] = 5;
        $EnumSwitchMapping$0[ServiceState.MEMORABLE_WORD_NOT_SET.ordinal()] = 6;
        $EnumSwitchMapping$0[ServiceState.MEMORABLE_WORD_CHECK.ordinal()] = 7;
        $EnumSwitchMapping$0[ServiceState.ACCOUNT_BLOCKED.ordinal()] = 8;
        $EnumSwitchMapping$0[ServiceState.NEW_TERMS.ordinal()] = 9;
        $EnumSwitchMapping$0[ServiceState.VERIFICATION_REQUIRED.ordinal()] = 10;
        $EnumSwitchMapping$0[ServiceState.PASSWORD_CHANGE_REQUIRED.ordinal()] = 11;
        $EnumSwitchMapping$0[ServiceState.NORMAL.ordinal()] = 12;
    }
}
