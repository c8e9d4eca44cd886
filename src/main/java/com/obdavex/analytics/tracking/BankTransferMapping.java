/*
 * Two ordinal-to-branch lookups for bank transfers: table 0 numbers three
 * BankTransferOutDestination constants 1 to 3, and table 1 numbers three BankTransferOutType
 * constants 1 to 3.
 */
package com.obdavex.analytics.tracking;

import com.obdavex.model.bankTransfer.BankTransferOutDestination;
import com.obdavex.model.bankTransfer.BankTransferOutType;

// Switch tables from bank transfer enum ordinals to branch indexes.
public final class BankTransferMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[BankTransferOutDestination.values().length];
    /**
     * Created in the static block rather than at declaration, after table 0 is filled, and sized
     * by BankTransferOutType's constant count; as in table 0, unset entries stay 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[BankTransferOutDestination.LOCAL.ordinal()] = 1;
        $EnumSwitchMapping$0[BankTransferOutDestination.INTERNATIONAL.ordinal()] = 2;
        $EnumSwitchMapping$0[BankTransferOutDestination.STABLE_COIN.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[BankTransferOutType.values().length];
        $EnumSwitchMapping$1[BankTransferOutType.MYSELF.ordinal()] = 1;
        $EnumSwitchMapping$1[BankTransferOutType.BUSINESS.ordinal()] = 2;
        $EnumSwitchMapping$1[BankTransferOutType.ANOTHER_PERSON.ordinal()] = 3;
    }
}
