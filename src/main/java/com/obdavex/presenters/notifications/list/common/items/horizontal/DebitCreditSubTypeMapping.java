/*
 * Holds four ordinal lookup tables that turn enum values into switch case numbers: two for
 * DebitCreditType, one for FiatAccountTransactionType and one for OperationStatus. The static
 * initializer fills all four once, when the class is first loaded. Entries that are not set stay
 * 0.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal;

import com.obdavex.model.notifications.DebitCreditType;
import com.obdavex.model.notifications.FiatAccountTransactionType;
import com.obdavex.presenters.operation.status.OperationStatus;

// Ordinal lookup tables for switches over debit/credit, fiat transaction types and OperationStatus.
public final class DebitCreditSubTypeMapping {
    /**
     * Only this table is created in its declaration. The other three are created inside the static
     * block, before any outside code can read them.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DebitCreditType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        $EnumSwitchMapping$0[DebitCreditType.CREDIT.ordinal()] = 1;
        $EnumSwitchMapping$0[DebitCreditType.DEBIT.ordinal()] = 2;
        $EnumSwitchMapping$0[DebitCreditType.UNKNOWN.ordinal()] = 3;
        // Gives the same mapping as the first table (CREDIT 1, DEBIT 2, UNKNOWN 3), held in a
        // separate array.
        $EnumSwitchMapping$1 = new int[DebitCreditType.values().length];
        $EnumSwitchMapping$1[DebitCreditType.CREDIT.ordinal()] = 1;
        $EnumSwitchMapping$1[DebitCreditType.DEBIT.ordinal()] = 2;
        $EnumSwitchMapping$1[DebitCreditType.UNKNOWN.ordinal()] = 3;
        // Eight transaction types get cases 1 to 8 in the listed order, so CARD_ACCOUNT_LOAD reads
        // 7. Any other FiatAccountTransactionType reads 0.
        $EnumSwitchMapping$2 = new int[FiatAccountTransactionType.values().length];
        $EnumSwitchMapping$2[FiatAccountTransactionType.OBDAVEX_FEE.ordinal()] = 1;
        $EnumSwitchMapping$2[FiatAccountTransactionType.FASTER_PAYMENTS_OUT.ordinal()] = 2;
        $EnumSwitchMapping$2[FiatAccountTransactionType.SWIFT_OUT.ordinal()] = 3;
        $EnumSwitchMapping$2[FiatAccountTransactionType.SEPA_OUT.ordinal()] = 4;
        $EnumSwitchMapping$2[FiatAccountTransactionType.CARD_ACCOUNT_UNLOAD.ordinal()] = 5;
        $EnumSwitchMapping$2[FiatAccountTransactionType.VIRTUAL_ACCOUNT_UNLOAD.ordinal()] = 6;
        $EnumSwitchMapping$2[FiatAccountTransactionType.CARD_ACCOUNT_LOAD.ordinal()] = 7;
        $EnumSwitchMapping$2[FiatAccountTransactionType.VIRTUAL_ACCOUNT_LOAD.ordinal()] = 8;
        // Only COMPLETED is mapped, to 1.
        $EnumSwitchMapping$3 = new int[OperationStatus.values().length];
        $EnumSwitchMapping$3[OperationStatus.COMPLETED.ordinal()] = 1;
    }
}
