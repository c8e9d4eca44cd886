/*
 * Holds a static lookup array indexed by AccountTransactionTypeApiModel ordinal. It is filled once
 * at class initialisation with branch numbers 1 to 5 for the five constants listed, and any
 * constant not assigned keeps the array default 0.
 */
package com.obdavex.services.notifications.api.accounttype;

import com.obdavex.services.notifications.api.model.AccountTransactionTypeApiModel;

public final class AccountTransactionTypeMapping {
    // Switch table: ordinal of each AccountTransactionTypeApiModel constant to its branch number.
    public static final int[] $EnumSwitchMapping$0 = new int[AccountTransactionTypeApiModel.values().length];

    static {
        // Indexing by ordinal() follows any reordering of the enum.
        $EnumSwitchMapping$0[AccountTransactionTypeApiModel.STABLE_COIN.ordinal()] = 1;
        $EnumSwitchMapping$0[AccountTransactionTypeApiModel.CRYPTO.ordinal()] = 2;
        $EnumSwitchMapping$0[AccountTransactionTypeApiModel.FIAT.ordinal()] = 3;
        $EnumSwitchMapping$0[AccountTransactionTypeApiModel.BONUS.ordinal()] = 4;
        $EnumSwitchMapping$0[AccountTransactionTypeApiModel.UNKNOWN.ordinal()] = 5;
    }
}
