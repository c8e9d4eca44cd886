/*
 * Gives switch code a fixed case number for each UnlockMethod constant, looked up by the
 * constant's ordinal.
 */
package com.obdavex.presenters.unlock.pin.enter.factories;

import com.obdavex.data.security.UnlockMethod;

// Ordinal lookup table for switching over UnlockMethod.
public final class EnterSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UnlockMethod.values().length];
        // Only NONE gets case 1. Every other constant keeps the array default of 0, so looking up
        // any other method yields 0.
        mapping[UnlockMethod.NONE.ordinal()] = 1;
        $EnumSwitchMapping$0 = mapping;
    }
}
