/*
 * Builds thirteen lookup tables, each an int array indexed by the ordinal of one enum and holding
 * a small case number for each constant it names. Six pairs cover a domain enum and its API-model
 * counterpart (action reasons, card warnings, types, formats, status reasons and statuses), and
 * PaymentSystemApiModel has a table of its own. A caller turns a constant into a number by reading
 * table[constant.ordinal()] and branches on that number, so the constant must be non-null. All
 * tables are filled in one static initializer, which the JVM runs once, on first use of the class,
 * before any reader can see the fields.
 */
package com.obdavex.services.accounts.api.model;

import com.obdavex.model.accounts.CardFormat;
import com.obdavex.model.accounts.CardStatus;
import com.obdavex.model.accounts.CardStatusReason;
import com.obdavex.model.accounts.CardType;
import com.obdavex.model.accounts.CardWarning;
import com.obdavex.model.actions.Reason;
import com.obdavex.services.actions.api.model.ReasonApiModel;

// Ordinal lookup tables used by switches over the account and action enums.
class ApiEnumSwitchMaps {
    /**
     * Case numbers for Reason, 1 to 25, in the order the static block assigns them. This array is
     * allocated in its own declaration, which Java runs before the static block because it comes
     * first in the text. The block's first writes index into it, so it must already exist by then.
     */
    static final int[] $SwitchMap$com$obdavex$model$actions$Reason = new int[Reason.values().length];
    /**
     * Case numbers for ReasonApiModel, also 1 to 25, allocated at the start of its section of the
     * static block. The numbers follow this table's own assignment order, not the order used for
     * Reason, so one number can name different constants in the two tables.
     */
    static final int[] $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel;
    /**
     * Case numbers 1 to 5 for CardWarningApiModel, assigned in the same name order as the
     * CardWarning table, so both give FRAUD the number 5.
     */
    static final int[] $SwitchMap$com$obdavex$services$accounts$api$model$CardWarningApiModel;
    /**
     * Case numbers 1 to 5 for CardWarning; any constant beyond the five named ones reads 0.
     */
    static final int[] $SwitchMap$com$obdavex$model$accounts$CardWarning;
    /**
     * Case numbers 1 to 4 for CardTypeApiModel, from PREPAID to UNKNOWN.
     */
    static final int[] $SwitchMap$com$obdavex$services$accounts$api$model$CardTypeApiModel;
    /**
     * Case numbers 1 to 4 for CardType, in the same name order as its API-model table.
     */
    static final int[] $SwitchMap$com$obdavex$model$accounts$CardType;
    /**
     * Case numbers 1 to 3 for CardFormatApiModel: VIRTUAL is 1, PLASTIC 2 and UNKNOWN 3.
     */
    static final int[] $SwitchMap$com$obdavex$services$accounts$api$model$CardFormatApiModel;
    /**
     * Case numbers 1 to 3 for CardFormat, matching the API-model table name for name.
     */
    static final int[] $SwitchMap$com$obdavex$model$accounts$CardFormat;
    /**
     * Case numbers 1 to 3 for PaymentSystemApiModel, the only enum here with a single table and no
     * domain-side counterpart.
     */
    static final int[] $SwitchMap$com$obdavex$services$accounts$api$model$PaymentSystemApiModel;
    /**
     * Case numbers 1 to 16 for CardStatusReason, from NONE at 1 to UNKNOWN at 16.
     */
    static final int[] $SwitchMap$com$obdavex$model$accounts$CardStatusReason;
    /**
     * Case numbers 1 to 16 for CardStatusReasonApiModel, in the same name order as
     * CardStatusReason.
     */
    static final int[] $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel;
    /**
     * Case numbers 1 to 6 for CardStatus, from REQUESTED at 1 to UNKNOWN at 6.
     */
    static final int[] $SwitchMap$com$obdavex$model$accounts$CardStatus;
    /**
     * Case numbers 1 to 6 for CardStatusApiModel, numbered by name exactly like CardStatus.
     */
    static final int[] $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusApiModel;

    static {
        // Each assignment sits in its own try, so a constant missing from the enum loaded at
        // runtime skips only its own slot. Reading an absent enum constant throws
        // NoSuchFieldError, and the empty catch swallows it. That slot keeps the array default 0,
        // a number no table assigns, so a switch on that value takes its default branch while
        // class initialization still succeeds.
        try {
            // Trace with an assumed ordinal: if TEMPORARY has ordinal 3, slot 3 becomes 1, and
            // table[Reason.TEMPORARY.ordinal()] returns 1. The number is tied to the name, so
            // reordering Reason's constants moves the 1 to another slot but TEMPORARY still yields
            // 1.
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.TEMPORARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers must stay unique within a table. Two constants sharing a number would reach
            // the same branch of any switch that reads this table.
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.ALREADY_DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.UNVERIFIED_USER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.COMING_SOON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.USER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.CREATION_PENDING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.INSUFFICIENT_FUNDS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.KYC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.IN_PROGRESS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.VERIFIED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.NOT_NEEDED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.ATTEMPTS_EXCEEDED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.FRAUD_BLOCK.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.CARD_LIMITS_EXCEEDED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.CARD_ACTIVATION_REQUIRED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // UNSUPPORTED_COUNTRY gets 17 here, after CARD_ACTIVATION_REQUIRED at 16. The
        // ReasonApiModel table assigns these two in the opposite order.
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.UNSUPPORTED_COUNTRY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.TEMPORARY_UNAVAILABLE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.PENDING.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.OTHER_CARD_NOT_ACTIVATED.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.OTHER_CARD_REQUESTED.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.FIAT_ACCOUNT_TOP_UP_REQUIRED.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.NEGATIVE_ACCOUNT_BALANCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.TOP_UP_REQUIRED.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // NONE takes the last number, 25. Slots for any Reason constants not named above stay 0,
        // because the array length comes from values() at runtime rather than from this list.
        try {
            $SwitchMap$com$obdavex$model$actions$Reason[Reason.NONE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        // This allocation must come before the writes that follow. Indexing a null array throws
        // NullPointerException, which the NoSuchFieldError catches do not stop, so class
        // initialization would fail with ExceptionInInitializerError. The same ordering holds for
        // every later table in the block.
        $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel = new int[ReasonApiModel.values().length];
        try {
            // Same scheme as the Reason table, with TEMPORARY first at 1, but the numbers are
            // counted separately for this array.
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.TEMPORARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.ALREADY_DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.UNVERIFIED_USER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.COMING_SOON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.USER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.CREATION_PENDING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.INSUFFICIENT_FUNDS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.KYC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.IN_PROGRESS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.VERIFIED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.NOT_NEEDED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.ATTEMPTS_EXCEEDED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.FRAUD_BLOCK.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.CARD_LIMITS_EXCEEDED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Here UNSUPPORTED_COUNTRY is assigned 16 and CARD_ACTIVATION_REQUIRED 17, the reverse of
        // the Reason table. As a result, the numbers 16 and 17 each stand for a different constant
        // in the two tables.
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.UNSUPPORTED_COUNTRY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.CARD_ACTIVATION_REQUIRED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.TEMPORARY_UNAVAILABLE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.PENDING.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.OTHER_CARD_NOT_ACTIVATED.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.OTHER_CARD_REQUESTED.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.FIAT_ACCOUNT_TOP_UP_REQUIRED.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.NEGATIVE_ACCOUNT_BALANCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.TOP_UP_REQUIRED.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // NONE closes this table at 25, as it does in the Reason table.
            $SwitchMap$com$obdavex$services$actions$api$model$ReasonApiModel[ReasonApiModel.NONE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        // CardWarningApiModel gets its own array, sized from its runtime values(), so its ordinals
        // index only into this array, and its numbers restart at 1.
        $SwitchMap$com$obdavex$services$accounts$api$model$CardWarningApiModel = new int[CardWarningApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardWarningApiModel[CardWarningApiModel.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardWarningApiModel[CardWarningApiModel.SUSPICIOUS_ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardWarningApiModel[CardWarningApiModel.NEGATIVE_BALANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardWarningApiModel[CardWarningApiModel.EXPIRED_SOON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardWarningApiModel[CardWarningApiModel.FRAUD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The CardWarning numbering mirrors the API-model table just above, from NONE at 1 to
        // FRAUD at 5, so the two tables agree number for number.
        $SwitchMap$com$obdavex$model$accounts$CardWarning = new int[CardWarning.values().length];
        try {
            $SwitchMap$com$obdavex$model$accounts$CardWarning[CardWarning.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardWarning[CardWarning.SUSPICIOUS_ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardWarning[CardWarning.NEGATIVE_BALANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardWarning[CardWarning.EXPIRED_SOON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardWarning[CardWarning.FRAUD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The card type tables hold four named constants each, with UNKNOWN taking the last
        // number, 4.
        $SwitchMap$com$obdavex$services$accounts$api$model$CardTypeApiModel = new int[CardTypeApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardTypeApiModel[CardTypeApiModel.PREPAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardTypeApiModel[CardTypeApiModel.DEBIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardTypeApiModel[CardTypeApiModel.CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardTypeApiModel[CardTypeApiModel.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Same four names and numbers as the CardTypeApiModel table, so PREPAID is 1 and UNKNOWN
        // is 4 in both.
        $SwitchMap$com$obdavex$model$accounts$CardType = new int[CardType.values().length];
        try {
            $SwitchMap$com$obdavex$model$accounts$CardType[CardType.PREPAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardType[CardType.DEBIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardType[CardType.CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardType[CardType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The format tables hold three numbers; any constant other than VIRTUAL, PLASTIC and
        // UNKNOWN would read 0.
        $SwitchMap$com$obdavex$services$accounts$api$model$CardFormatApiModel = new int[CardFormatApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardFormatApiModel[CardFormatApiModel.VIRTUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardFormatApiModel[CardFormatApiModel.PLASTIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardFormatApiModel[CardFormatApiModel.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Mirrors CardFormatApiModel: VIRTUAL 1, PLASTIC 2, UNKNOWN 3.
        $SwitchMap$com$obdavex$model$accounts$CardFormat = new int[CardFormat.values().length];
        try {
            $SwitchMap$com$obdavex$model$accounts$CardFormat[CardFormat.VIRTUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardFormat[CardFormat.PLASTIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardFormat[CardFormat.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // PaymentSystemApiModel is filled with no domain-side table beside it; its three numbers
        // are VISA 1, MASTERCARD 2 and UNKNOWN 3.
        $SwitchMap$com$obdavex$services$accounts$api$model$PaymentSystemApiModel = new int[PaymentSystemApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$PaymentSystemApiModel[PaymentSystemApiModel.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$PaymentSystemApiModel[PaymentSystemApiModel.MASTERCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$PaymentSystemApiModel[PaymentSystemApiModel.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The largest card table, with sixteen numbers; NONE starts at 1 and UNKNOWN ends at 16.
        $SwitchMap$com$obdavex$model$accounts$CardStatusReason = new int[CardStatusReason.values().length];
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.COMPLIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.POSSIBLE_FRAUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.FRAUD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.SUPPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.PIN_TRIES_EXCEEDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.CVV_TRIES_EXCEEDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.EXPIRED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.LOST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.STOLEN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.BY_USER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // INSUFFICIENT_FUNDS here is a CardStatusReason constant numbered 12. It is separate
            // from the Reason constant of the same name, which holds 8 in its own table.
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.INSUFFICIENT_FUNDS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.REPLACED_BY_PLASTIC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.UNVERIFIED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.USER_RESIDENCE_CHANGED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatusReason[CardStatusReason.UNKNOWN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Numbers follow the CardStatusReason table name for name, so both tables give LOST 9 and
        // STOLEN 10.
        $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel = new int[CardStatusReasonApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.COMPLIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.POSSIBLE_FRAUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.FRAUD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.SUPPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.PIN_TRIES_EXCEEDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.CVV_TRIES_EXCEEDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.EXPIRED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.LOST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.STOLEN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.BY_USER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.INSUFFICIENT_FUNDS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.REPLACED_BY_PLASTIC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.UNVERIFIED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.USER_RESIDENCE_CHANGED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusReasonApiModel[CardStatusReasonApiModel.UNKNOWN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // The status tables close the block; REQUESTED through UNKNOWN take 1 to 6.
        $SwitchMap$com$obdavex$model$accounts$CardStatus = new int[CardStatus.values().length];
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatus[CardStatus.REQUESTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatus[CardStatus.NOT_ACTIVATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatus[CardStatus.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatus[CardStatus.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatus[CardStatus.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$accounts$CardStatus[CardStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The last table filled, using the same six names and numbers as CardStatus. Once this
        // section finishes, class initialization completes and every table is ready to be read.
        $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusApiModel = new int[CardStatusApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusApiModel[CardStatusApiModel.REQUESTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusApiModel[CardStatusApiModel.NOT_ACTIVATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusApiModel[CardStatusApiModel.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusApiModel[CardStatusApiModel.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusApiModel[CardStatusApiModel.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$accounts$api$model$CardStatusApiModel[CardStatusApiModel.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
