/*
 * Builds ten lookup tables, one for each account enum of the model and database layers, and each
 * maps a constant's ordinal to a small positive label. The static block fills the tables once,
 * during class initialization. Model and database enums that share constant names get the same
 * labels; for example, AccountStatus.CLOSED and DbAccountStatus.CLOSED both get 3, so the two
 * sides line up label for label. Each assignment is guarded on its own, so a constant that cannot
 * be resolved at run time leaves only its own slot at 0 while the rest of the table still fills.
 */
package com.obdavex.storage.room.accounts;

import com.obdavex.db.common.accounts.DbAccountType;
import com.obdavex.db.common.accounts.model.DbAccountStatus;
import com.obdavex.db.common.accounts.model.DbAccountStatusReason;
import com.obdavex.db.common.accounts.model.DbAccountWarning;
import com.obdavex.db.common.accounts.model.DbFiatAccountType;
import com.obdavex.model.accounts.AccountStatus;
import com.obdavex.model.accounts.AccountStatusReason;
import com.obdavex.model.accounts.AccountType;
import com.obdavex.model.accounts.AccountWarning;
import com.obdavex.model.accounts.FiatAccountType;

/**
 * Ordinal lookup tables used by switches over the account enums of the model and database layers.
 */
class AccountSwitchMaps {
    /**
     * This array is allocated in its declaration, which runs before the static block because
     * static initializers run in textual order. That is why the first try in the block can write
     * into it, while the other nine arrays are allocated inside the block itself.
     */
    static final int[] $SwitchMap$com$obdavex$model$accounts$AccountWarning = new int[AccountWarning.values().length];
    /**
     * This field has no initializer, and as a static final field it must be assigned exactly once.
     * That assignment happens in the static block, just before its entries are written.
     */
    static final int[] $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountWarning;
    /**
     * The remaining tables follow the same rule: each is assigned once, inside the static block,
     * before any of its slots is written.
     */
    static final int[] $SwitchMap$com$obdavex$model$accounts$AccountStatusReason;
    static final int[] $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason;
    static final int[] $SwitchMap$com$obdavex$model$accounts$FiatAccountType;
    static final int[] $SwitchMap$com$obdavex$db$common$accounts$model$DbFiatAccountType;
    static final int[] $SwitchMap$com$obdavex$db$common$accounts$DbAccountType;
    static final int[] $SwitchMap$com$obdavex$model$accounts$AccountType;
    static final int[] $SwitchMap$com$obdavex$model$accounts$AccountStatus;
    static final int[] $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatus;

    static {
        // Each constant gets its own try. A NoSuchFieldError, raised when the named constant does
        // not exist in the enum class loaded at run time, then skips only that one entry. The slot
        // keeps the int default 0, a value that no label here uses, since labels start at 1.
        try {
            // Indexing by ordinal() stays in range because the array length is values().length.
            // NONE becomes label 1 whatever position it holds in the enum.
            $SwitchMap$com$obdavex$model$accounts$AccountWarning[AccountWarning.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountWarning[AccountWarning.NO_CARDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountWarning[AccountWarning.NEGATIVE_BALANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountWarning[AccountWarning.FRAUD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // This allocation must come before the writes below. It is sized from the enum's current
        // constant count, so a constant added to DbAccountWarning without a line here still gets a
        // slot, and that slot stays 0.
        $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountWarning = new int[DbAccountWarning.values().length];
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountWarning[DbAccountWarning.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountWarning[DbAccountWarning.NO_CARDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountWarning[DbAccountWarning.NEGATIVE_BALANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountWarning[DbAccountWarning.FRAUD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // This table uses eleven labels, 1 through 11, with UNKNOWN last at 11. A reader of the
        // table can tell a missing mapping (0) apart from an explicit UNKNOWN (11).
        $SwitchMap$com$obdavex$model$accounts$AccountStatusReason = new int[AccountStatusReason.values().length];
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatusReason[AccountStatusReason.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatusReason[AccountStatusReason.COMPLIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatusReason[AccountStatusReason.POSSIBLE_FRAUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatusReason[AccountStatusReason.FRAUD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatusReason[AccountStatusReason.SUPPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // INSUFFICIENT_FUNDS gets 6 whatever its ordinal is. The label depends only on the
            // order of these assignments, not on the order of the enum's declaration.
            $SwitchMap$com$obdavex$model$accounts$AccountStatusReason[AccountStatusReason.INSUFFICIENT_FUNDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatusReason[AccountStatusReason.USER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatusReason[AccountStatusReason.REPLACED_BY_PLASTIC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatusReason[AccountStatusReason.ADDITIONAL_VERIFICATION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatusReason[AccountStatusReason.SYSTEM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatusReason[AccountStatusReason.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Labels here match the model table constant by constant. For instance,
        // REPLACED_BY_PLASTIC is 8 on both sides, so equal names give equal labels across the two
        // layers.
        $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason = new int[DbAccountStatusReason.values().length];
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason[DbAccountStatusReason.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason[DbAccountStatusReason.COMPLIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason[DbAccountStatusReason.POSSIBLE_FRAUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason[DbAccountStatusReason.FRAUD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason[DbAccountStatusReason.SUPPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason[DbAccountStatusReason.INSUFFICIENT_FUNDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason[DbAccountStatusReason.USER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason[DbAccountStatusReason.REPLACED_BY_PLASTIC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason[DbAccountStatusReason.ADDITIONAL_VERIFICATION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason[DbAccountStatusReason.SYSTEM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatusReason[DbAccountStatusReason.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // This table has three labels: PERSONAL 1, VIRTUAL 2, UNKNOWN 3. The DbFiatAccountType
        // table that follows mirrors them.
        $SwitchMap$com$obdavex$model$accounts$FiatAccountType = new int[FiatAccountType.values().length];
        try {
            $SwitchMap$com$obdavex$model$accounts$FiatAccountType[FiatAccountType.PERSONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$FiatAccountType[FiatAccountType.VIRTUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$FiatAccountType[FiatAccountType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdavex$db$common$accounts$model$DbFiatAccountType = new int[DbFiatAccountType.values().length];
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbFiatAccountType[DbFiatAccountType.PERSONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbFiatAccountType[DbFiatAccountType.VIRTUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbFiatAccountType[DbFiatAccountType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The database account type table is filled before its model counterpart, which reverses
        // the order used by the other pairs. The order within the block has no effect on the
        // results, because no table reads another.
        $SwitchMap$com$obdavex$db$common$accounts$DbAccountType = new int[DbAccountType.values().length];
        try {
            $SwitchMap$com$obdavex$db$common$accounts$DbAccountType[DbAccountType.CRYPTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$DbAccountType[DbAccountType.FIAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // BONUS is 3 here and in the model table below, and UNKNOWN is 4 in both.
            $SwitchMap$com$obdavex$db$common$accounts$DbAccountType[DbAccountType.BONUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$DbAccountType[DbAccountType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdavex$model$accounts$AccountType = new int[AccountType.values().length];
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountType[AccountType.CRYPTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountType[AccountType.FIAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountType[AccountType.BONUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountType[AccountType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The status tables close the block. ACTIVE through UNKNOWN get 1 through 4 in both
        // layers.
        $SwitchMap$com$obdavex$model$accounts$AccountStatus = new int[AccountStatus.values().length];
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatus[AccountStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatus[AccountStatus.SUSPENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatus[AccountStatus.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$AccountStatus[AccountStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // This is the last allocation. Like the others, it is sized by values().length, so an
        // empty enum would yield a zero-length array, and any write to it would throw rather than
        // be caught.
        $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatus = new int[DbAccountStatus.values().length];
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatus[DbAccountStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatus[DbAccountStatus.SUSPENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatus[DbAccountStatus.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the final write. Once the block finishes, class initialization is complete,
            // and the JVM makes all ten fully filled tables visible to any thread that afterwards
            // uses this class.
            $SwitchMap$com$obdavex$db$common$accounts$model$DbAccountStatus[DbAccountStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
