/*
 * Fills a lookup from AddressDocumentType ordinal to branch index 1 through 5 once, in the static
 * block at class load.
 */
package com.obdavex.analytics.tracking;

import com.obdavex.model.profile.AddressDocumentType;

// Switch table from AddressDocumentType ordinals to branch indexes.
public final class AddressDocumentMapping {
    /**
     * Any ordinal fits, since the length is the enum's constant count; entries not set below keep
     * 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AddressDocumentType.values().length];

    static {
        $EnumSwitchMapping$0[AddressDocumentType.BANK_STATEMENT.ordinal()] = 1;
        $EnumSwitchMapping$0[AddressDocumentType.UTILITY_BILL.ordinal()] = 2;
        $EnumSwitchMapping$0[AddressDocumentType.COUNCIL_TAX.ordinal()] = 3;
        $EnumSwitchMapping$0[AddressDocumentType.OTHER.ordinal()] = 4;
        $EnumSwitchMapping$0[AddressDocumentType.UNKNOWN.ordinal()] = 5;
    }
}
