/*
 * Builds three lookup tables when the class loads: two map the ordinal of DebitCreditType.CREDIT
 * to 1, and one maps the ordinal of OperationStatus.COMPLETED to 1; every other constant reads the
 * array default of 0.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal;

import com.obdavex.model.notifications.DebitCreditType;
import com.obdavex.presenters.common.status.OperationStatus;

// Ordinal-to-case tables used by switches over debit/credit type and operation status.
public final class DebitCreditMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[DebitCreditType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[DebitCreditType.CREDIT.ordinal()] = 1;
        // A separate array with the same content as $EnumSwitchMapping$0, created before its
        // single entry is written.
        $EnumSwitchMapping$1 = new int[DebitCreditType.values().length];
        $EnumSwitchMapping$1[DebitCreditType.CREDIT.ordinal()] = 1;
        $EnumSwitchMapping$2 = new int[OperationStatus.values().length];
        $EnumSwitchMapping$2[OperationStatus.COMPLETED.ordinal()] = 1;
    }
}
