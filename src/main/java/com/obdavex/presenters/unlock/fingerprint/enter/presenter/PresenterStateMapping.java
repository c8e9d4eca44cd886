/*
 * Lookup table for switching on FingerprintState: it is indexed by ordinal, NONE maps to 1, and
 * every other state keeps the default 0.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.presenter;

import com.obdavex.model.fingerprint.FingerprintState;

public final class PresenterStateMapping {
    // Maps FingerprintState ordinals to switch case indices
    public static final int[] $EnumSwitchMapping$0 = new int[FingerprintState.values().length];

    static {
        $EnumSwitchMapping$0[FingerprintState.NONE.ordinal()] = 1;
    }
}
