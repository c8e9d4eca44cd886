/*
 * Gives five DocumentType constants the branch indexes 1 to 5, filled in by the static block when
 * the class loads.
 */
package com.obdavex.analytics.model;

import com.ixsafen.android.sdk.capture.DocumentType;

// Switch table from DocumentType ordinals to branch indexes.
public final class DocumentTypeMapping {
    /**
     * Sized by the enum's constant count so every ordinal is a valid index; constants not assigned
     * below keep Java's default of 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DocumentType.values().length];

    static {
        $EnumSwitchMapping$0[DocumentType.PASSPORT.ordinal()] = 1;
        $EnumSwitchMapping$0[DocumentType.NATIONAL_IDENTITY_CARD.ordinal()] = 2;
        $EnumSwitchMapping$0[DocumentType.DRIVING_LICENCE.ordinal()] = 3;
        $EnumSwitchMapping$0[DocumentType.RESIDENCE_PERMIT.ordinal()] = 4;
        $EnumSwitchMapping$0[DocumentType.VISA.ordinal()] = 5;
    }
}
