/*
 * Holds a lookup table from FingerprintUnavailableException.Reason ordinals to small case numbers,
 * used when switching over a reason.
 */
package com.obdavex.errors.parsing;

import com.obdavex.services.unlock.rxfingerprint.data.FingerprintUnavailableException;

public final class FingerprintErrorMapping {
    // Maps each unavailability reason's ordinal to its switch case index.
    public static final int[] $EnumSwitchMapping$0 = new int[FingerprintUnavailableException.Reason.values().length];

    static {
        // NOT_SECURE_KEYGUARD maps to 1 and NO_ENROLLED_FINGERPRINTS maps to 2. Every other reason
        // keeps Java's default of 0.
        $EnumSwitchMapping$0[FingerprintUnavailableException.Reason.NOT_SECURE_KEYGUARD.ordinal()] = 1;
        $EnumSwitchMapping$0[FingerprintUnavailableException.Reason.NO_ENROLLED_FINGERPRINTS.ordinal()] = 2;
    }
}
