/*
 * Holds five tables, indexed by enum ordinal, that turn DebitCreditType and
 * FiatAccountTransactionType constants into switch case numbers. All five are filled once, in the
 * static initializer, when the class loads. Three tables cover DebitCreditType and two cover
 * FiatAccountTransactionType, each backing a different switch.
 */
package com.obdavex.presenters.notifications.details.presenter.fiatfunds;

import com.obdavex.model.notifications.DebitCreditType;
import com.obdavex.model.notifications.FiatAccountTransactionType;

// Ordinal lookup tables for switches over debit/credit and fiat account transaction types.
public final class TransactionTypeMapping {
    /**
     * Only CREDIT is set, to 1. DEBIT, UNKNOWN and any other constant read 0, so a switch on this
     * table has a single case and sends everything else to default.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DebitCreditType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        $EnumSwitchMapping$0[DebitCreditType.CREDIT.ordinal()] = 1;
        // Case numbers belong to one table only: SEPA_OUT is 1 here but 4 in $EnumSwitchMapping$4.
        // OBDAVEX_FEE is set only in that later table and reads 0 here.
        $EnumSwitchMapping$1 = new int[FiatAccountTransactionType.values().length];
        $EnumSwitchMapping$1[FiatAccountTransactionType.SEPA_OUT.ordinal()] = 1;
        $EnumSwitchMapping$1[FiatAccountTransactionType.SWIFT_OUT.ordinal()] = 2;
        $EnumSwitchMapping$1[FiatAccountTransactionType.FASTER_PAYMENTS_OUT.ordinal()] = 3;
        $EnumSwitchMapping$1[FiatAccountTransactionType.VIRTUAL_ACCOUNT_LOAD.ordinal()] = 4;
        $EnumSwitchMapping$1[FiatAccountTransactionType.CARD_ACCOUNT_UNLOAD.ordinal()] = 5;
        $EnumSwitchMapping$1[FiatAccountTransactionType.VIRTUAL_ACCOUNT_UNLOAD.ordinal()] = 6;
        $EnumSwitchMapping$1[FiatAccountTransactionType.CARD_ACCOUNT_LOAD.ordinal()] = 7;
        // This DebitCreditType table sets CREDIT to 1, DEBIT to 2 and UNKNOWN to 3, so each of the
        // three values gets its own case.
        $EnumSwitchMapping$2 = new int[DebitCreditType.values().length];
        $EnumSwitchMapping$2[DebitCreditType.CREDIT.ordinal()] = 1;
        $EnumSwitchMapping$2[DebitCreditType.DEBIT.ordinal()] = 2;
        $EnumSwitchMapping$2[DebitCreditType.UNKNOWN.ordinal()] = 3;
        // Holds the same values as $EnumSwitchMapping$2 but backs its own switch, so editing one
        // table leaves the other unchanged.
        $EnumSwitchMapping$3 = new int[DebitCreditType.values().length];
        $EnumSwitchMapping$3[DebitCreditType.CREDIT.ordinal()] = 1;
        $EnumSwitchMapping$3[DebitCreditType.DEBIT.ordinal()] = 2;
        $EnumSwitchMapping$3[DebitCreditType.UNKNOWN.ordinal()] = 3;
        // Has eight entries, one more than $EnumSwitchMapping$1, because OBDAVEX_FEE is included.
        // Here FASTER_PAYMENTS_OUT is 2, while in the earlier table it is 3.
        $EnumSwitchMapping$4 = new int[FiatAccountTransactionType.values().length];
        $EnumSwitchMapping$4[FiatAccountTransactionType.OBDAVEX_FEE.ordinal()] = 1;
        $EnumSwitchMapping$4[FiatAccountTransactionType.FASTER_PAYMENTS_OUT.ordinal()] = 2;
        $EnumSwitchMapping$4[FiatAccountTransactionType.SWIFT_OUT.ordinal()] = 3;
        $EnumSwitchMapping$4[FiatAccountTransactionType.SEPA_OUT.ordinal()] = 4;
        $EnumSwitchMapping$4[FiatAccountTransactionType.CARD_ACCOUNT_UNLOAD.ordinal()] = 5;
        $EnumSwitchMapping$4[FiatAccountTransactionType.VIRTUAL_ACCOUNT_UNLOAD.ordinal()] = 6;
        $EnumSwitchMapping$4[FiatAccountTransactionType.CARD_ACCOUNT_LOAD.ordinal()] = 7;
        // VIRTUAL_ACCOUNT_LOAD is case 4 in $EnumSwitchMapping$1 but case 8 here. Any
        // FiatAccountTransactionType not listed in this table reads 0.
        $EnumSwitchMapping$4[FiatAccountTransactionType.VIRTUAL_ACCOUNT_LOAD.ordinal()] = 8;
    }
}
