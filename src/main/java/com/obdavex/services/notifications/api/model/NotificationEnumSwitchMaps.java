/*
 * Builds sixteen pairs of int tables. Each pair covers one enum imported from
 * com.obdavex.model.notifications and the matching ...ApiModel enum of this package. Every table
 * is indexed by a constant's ordinal() and filled during class initialization with a case number
 * that counts up from 1 in the order the constants are listed below. Any slot that no statement
 * fills keeps Java's default 0, which matches none of the listed numbers. Each store runs in its
 * own try block, so a constant absent from the enum loaded at run time skips only that one slot.
 * The class has no methods; readers index an array and branch on the number they get back.
 */
package com.obdavex.services.notifications.api.model;

import com.obdavex.model.notifications.AsyncProcessStatus;
import com.obdavex.model.notifications.BonusAccountTransactionType;
import com.obdavex.model.notifications.CardTransactionStatus;
import com.obdavex.model.notifications.CardTransactionType;
import com.obdavex.model.notifications.CryptoAccountTransactionStatus;
import com.obdavex.model.notifications.CryptoAccountTransactionType;
import com.obdavex.model.notifications.DebitCreditType;
import com.obdavex.model.notifications.FiatAccountTransactionStatus;
import com.obdavex.model.notifications.FiatAccountTransactionType;
import com.obdavex.model.notifications.MerchantCategory;
import com.obdavex.model.notifications.NotificationClassType;
import com.obdavex.model.notifications.NotificationLevel;
import com.obdavex.model.notifications.OrderCardPaymentType;
import com.obdavex.model.notifications.PersonType;
import com.obdavex.model.notifications.SimpleTextNotificationType;
import com.obdavex.model.notifications.TransactionStatus;

// Ordinal lookup tables for switches over the domain and API notification enums.
class NotificationEnumSwitchMaps {
    /**
     * Unlike the other thirty-one tables, this one is created at its declaration. Java runs static
     * field initializers and static blocks in textual order, so this array exists before the
     * static block below writes its three slots. Its length is the number of PersonType constants,
     * so every ordinal from 0 to length minus 1 is a valid index and no store here can go out of
     * bounds.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$PersonType = new int[PersonType.values().length];
    /**
     * This field and every field after it is a blank static final, so Java requires exactly one
     * assignment inside the static block. Removing the creation line or assigning the field twice
     * fails compilation. This particular array is created only after the three PersonType stores
     * have run.
     */
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$PersonTypeApiModel;
    /**
     * Both SimpleTextNotificationType tables store 1, 2 and 3 for EXTRA_CHECK_STARTED,
     * EXTRA_CHECK_PASSED and UNKNOWN. The two arrays stay separate because each enum's ordinals
     * come from its own declaration and need not line up.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$SimpleTextNotificationType;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$SimpleTextNotificationTypeApiModel;
    /**
     * The NotificationLevel tables map INFORMATION, WARNING and ERROR to 1, 2 and 3 in both the
     * imported and the API enum. It is the only pair with no UNKNOWN entry.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$NotificationLevel;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$NotificationLevelApiModel;
    /**
     * The AsyncProcessStatus tables hold five case numbers, PENDING through UNKNOWN as 1 to 5. The
     * numbers follow the listing order below. The enum's declaration order decides only which slot
     * each number lands in.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$AsyncProcessStatus;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$AsyncProcessStatusApiModel;
    /**
     * Each table must be indexed only with ordinals of its own enum. Passing an
     * OrderCardPaymentTypeApiModel ordinal into the imported-enum table would read the slot of
     * whichever imported constant happens to share that position, not the same-named one.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$OrderCardPaymentType;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$OrderCardPaymentTypeApiModel;
    /**
     * The TransactionStatus tables carry nine numbers, with AUTHORIZED at 7 and EXPIRED at 8,
     * listed after FAILED and CANCELED. A case number records listing position only and implies no
     * order of states.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$TransactionStatus;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$TransactionStatusApiModel;
    /**
     * The MerchantCategory tables cover twelve constants, GENERAL as 1 through UNKNOWN as 12. If
     * the enum on the class path declares a thirteenth constant, values().length still allocates
     * its slot, but that slot stays 0.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$MerchantCategory;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel;
    /**
     * The DebitCreditType tables hold three numbers: DEBIT 1, CREDIT 2, UNKNOWN 3. Every other
     * slot reads 0.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$DebitCreditType;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$DebitCreditTypeApiModel;
    /**
     * The CryptoAccountTransactionType tables span eight numbers, TRANSFER 1 through UNKNOWN 8.
     * Several names, such as EXCHANGE and ORDER_CARD, reappear in the fiat transaction-type tables
     * with different numbers.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionType;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionTypeApiModel;
    /**
     * The CryptoAccountTransactionStatus tables use four numbers: PENDING 1, CONFIRMED 2, FAILED
     * 3, UNKNOWN 4.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionStatus;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionStatusApiModel;
    /**
     * The CardTransactionType tables use seven numbers, POS 1 through UNKNOWN 7. REFUND is 4 here
     * but 6 in the fiat transaction-type tables.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$CardTransactionType;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionTypeApiModel;
    /**
     * The CardTransactionStatus tables use four numbers: AUTHORIZED 1, SUCCESS 2, FAILED 3,
     * UNKNOWN 4.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$CardTransactionStatus;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionStatusApiModel;
    /**
     * The BonusAccountTransactionType tables use three numbers: WITHDRAW 1, BONUS 2, UNKNOWN 3.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$BonusAccountTransactionType;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$BonusAccountTransactionTypeApiModel;
    /**
     * The FiatAccountTransactionType tables are the second largest here, with twenty numbers,
     * OBDAVEX_FEE 1 through UNKNOWN 20.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel;
    /**
     * The FiatAccountTransactionStatus tables use seven numbers: INIT 1, AUTHORIZED 2, SUSPECT 3,
     * SUCCESS 4, DECLINED 5, FAILED 6, UNKNOWN 7.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionStatus;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionStatusApiModel;
    /**
     * The two NotificationClassType tables each reach 27, but same-named constants do not share
     * numbers across them. WITHDRAW_BONUSES_NOTIFICATION is 6 in the imported table and 24 in the
     * API table, and the constants between them shift by one. So a number read from one table must
     * never be looked up in the other.
     */
    static final int[] $SwitchMap$com$obdavex$model$notifications$NotificationClassType;
    static final int[] $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel;

    static {
        // Reading an enum constant that the loaded enum class does not declare throws
        // NoSuchFieldError at that line. Catching it per store means one missing constant costs
        // only its own slot. If this LinkageError escaped, the static initializer would fail, the
        // class would be marked erroneous, and every later access would throw
        // NoClassDefFoundError.
        try {
            // Worked example: if PersonType declares REFERRAL, REFERRER, UNKNOWN in that order,
            // their ordinals are 0, 1, 2 and the finished table is {1, 2, 3}. If UNKNOWN were
            // declared first, the ordinals would be 1, 2, 0 and the table {3, 1, 2}, yet each
            // constant still reads its own number.
            $SwitchMap$com$obdavex$model$notifications$PersonType[PersonType.REFERRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$PersonType[PersonType.REFERRER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // In each table that lists UNKNOWN, it takes the highest number; here that is 3, after
            // the two named person kinds.
            $SwitchMap$com$obdavex$model$notifications$PersonType[PersonType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This table is built from PersonTypeApiModel's own constant count and ordinals. Its
        // length and slot positions can therefore differ from the PersonType table even though the
        // stored numbers 1 to 3 match by name.
        $SwitchMap$com$obdavex$services$notifications$api$model$PersonTypeApiModel = new int[PersonTypeApiModel.values().length];
        try {
            // REFERRAL's slot gets 1 whether REFERRAL sits first or last in PersonTypeApiModel.
            // Only the index moves when constants are reordered; the stored number does not.
            $SwitchMap$com$obdavex$services$notifications$api$model$PersonTypeApiModel[PersonTypeApiModel.REFERRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$PersonTypeApiModel[PersonTypeApiModel.REFERRER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$PersonTypeApiModel[PersonTypeApiModel.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The SimpleTextNotificationType table is created only after both PersonType tables are
        // filled. The order carries no dependency, because each table reads nothing but its own
        // enum.
        $SwitchMap$com$obdavex$model$notifications$SimpleTextNotificationType = new int[SimpleTextNotificationType.values().length];
        try {
            // A slot holds 0 until its store runs. So a constant named here but missing at run
            // time reads the same as one never listed: both give 0.
            $SwitchMap$com$obdavex$model$notifications$SimpleTextNotificationType[SimpleTextNotificationType.EXTRA_CHECK_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$SimpleTextNotificationType[SimpleTextNotificationType.EXTRA_CHECK_PASSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$SimpleTextNotificationType[SimpleTextNotificationType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // SimpleTextNotificationTypeApiModel gets its own array, sized by its own values().length.
        // A NoSuchFieldError on any one of its three stores leaves the other two filled.
        $SwitchMap$com$obdavex$services$notifications$api$model$SimpleTextNotificationTypeApiModel = new int[SimpleTextNotificationTypeApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$SimpleTextNotificationTypeApiModel[SimpleTextNotificationTypeApiModel.EXTRA_CHECK_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$SimpleTextNotificationTypeApiModel[SimpleTextNotificationTypeApiModel.EXTRA_CHECK_PASSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$SimpleTextNotificationTypeApiModel[SimpleTextNotificationTypeApiModel.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // With no UNKNOWN entry, only INFORMATION, WARNING and ERROR can yield a nonzero number
        // here. Any further level constant in the enum reads 0.
        $SwitchMap$com$obdavex$model$notifications$NotificationLevel = new int[NotificationLevel.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationLevel[NotificationLevel.INFORMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationLevel[NotificationLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationLevel[NotificationLevel.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This is the API counterpart of the level table above: three stores with numbers 1 to 3,
        // and 0 in any slot beyond them.
        $SwitchMap$com$obdavex$services$notifications$api$model$NotificationLevelApiModel = new int[NotificationLevelApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationLevelApiModel[NotificationLevelApiModel.INFORMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationLevelApiModel[NotificationLevelApiModel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationLevelApiModel[NotificationLevelApiModel.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The AsyncProcessStatus table is the first one here with five cases. Example: with
        // ordinals PENDING 0, COMPLETED 1, FAILED 2, CANCELED 3, UNKNOWN 4, the table would read
        // {1, 3, 2, 4, 5}, because FAILED is listed here before COMPLETED.
        $SwitchMap$com$obdavex$model$notifications$AsyncProcessStatus = new int[AsyncProcessStatus.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$AsyncProcessStatus[AsyncProcessStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$AsyncProcessStatus[AsyncProcessStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$AsyncProcessStatus[AsyncProcessStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // CANCELED is stored as 4 and UNKNOWN as 5 just below. Reading 5 means UNKNOWN, not
            // the fifth declared constant of the enum.
            $SwitchMap$com$obdavex$model$notifications$AsyncProcessStatus[AsyncProcessStatus.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$AsyncProcessStatus[AsyncProcessStatus.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The API status table repeats the same five numbers by name. Its slots come from
        // AsyncProcessStatusApiModel ordinals, which the imported enum's declaration cannot shift.
        $SwitchMap$com$obdavex$services$notifications$api$model$AsyncProcessStatusApiModel = new int[AsyncProcessStatusApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$AsyncProcessStatusApiModel[AsyncProcessStatusApiModel.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$AsyncProcessStatusApiModel[AsyncProcessStatusApiModel.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$AsyncProcessStatusApiModel[AsyncProcessStatusApiModel.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$AsyncProcessStatusApiModel[AsyncProcessStatusApiModel.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$AsyncProcessStatusApiModel[AsyncProcessStatusApiModel.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // OBDAVEX, CHECKOUT and UNKNOWN get cases 1 to 3. Any other OrderCardPaymentType constant
        // stays at 0.
        $SwitchMap$com$obdavex$model$notifications$OrderCardPaymentType = new int[OrderCardPaymentType.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$OrderCardPaymentType[OrderCardPaymentType.OBDAVEX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$OrderCardPaymentType[OrderCardPaymentType.CHECKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$OrderCardPaymentType[OrderCardPaymentType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The API payment-type table stores OBDAVEX as 1, CHECKOUT as 2 and UNKNOWN as 3, keyed by
        // that enum's own ordinals. The two payment-type tables agree by name but not necessarily
        // by index.
        $SwitchMap$com$obdavex$services$notifications$api$model$OrderCardPaymentTypeApiModel = new int[OrderCardPaymentTypeApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$OrderCardPaymentTypeApiModel[OrderCardPaymentTypeApiModel.OBDAVEX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$OrderCardPaymentTypeApiModel[OrderCardPaymentTypeApiModel.CHECKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$OrderCardPaymentTypeApiModel[OrderCardPaymentTypeApiModel.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // TransactionStatus is the widest status pair, with nine cases in the order CREATED,
        // PENDING, COMPLETED, CONFIRMED, FAILED, CANCELED, AUTHORIZED, EXPIRED, UNKNOWN. If the
        // enum has n constants with n above 9, the table holds at most nine nonzero slots and the
        // rest are 0.
        $SwitchMap$com$obdavex$model$notifications$TransactionStatus = new int[TransactionStatus.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$TransactionStatus[TransactionStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$TransactionStatus[TransactionStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$TransactionStatus[TransactionStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$TransactionStatus[TransactionStatus.CONFIRMED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$TransactionStatus[TransactionStatus.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$TransactionStatus[TransactionStatus.CANCELED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // AUTHORIZED gets 7 here, but 1 in the card-status table and 2 in the fiat-status
            // table further down. Case numbers are local to one array, so equal names across
            // different enums share nothing.
            $SwitchMap$com$obdavex$model$notifications$TransactionStatus[TransactionStatus.AUTHORIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$TransactionStatus[TransactionStatus.EXPIRED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$TransactionStatus[TransactionStatus.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The API transaction-status table stores the same nine numbers by name. Its length comes
        // from TransactionStatusApiModel, so it may be longer or shorter than the imported table.
        $SwitchMap$com$obdavex$services$notifications$api$model$TransactionStatusApiModel = new int[TransactionStatusApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$TransactionStatusApiModel[TransactionStatusApiModel.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$TransactionStatusApiModel[TransactionStatusApiModel.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$TransactionStatusApiModel[TransactionStatusApiModel.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$TransactionStatusApiModel[TransactionStatusApiModel.CONFIRMED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$TransactionStatusApiModel[TransactionStatusApiModel.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$TransactionStatusApiModel[TransactionStatusApiModel.CANCELED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$TransactionStatusApiModel[TransactionStatusApiModel.AUTHORIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$TransactionStatusApiModel[TransactionStatusApiModel.EXPIRED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$TransactionStatusApiModel[TransactionStatusApiModel.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The MerchantCategory table holds twelve stores, each guarded separately. If EATING_OUT
        // were missing at run time, the table would still hold 1 to 4 and 6 to 12, with no slot
        // holding 5.
        $SwitchMap$com$obdavex$model$notifications$MerchantCategory = new int[MerchantCategory.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.GENERAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.FEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.TRANSPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.GROCERIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.EATING_OUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.CASH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.BILLS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.ENTERTAINMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.SHOPPING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.HOLIDAYS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.EXPENSES.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // UNKNOWN takes 12, the last merchant-category number. Nothing above 12 is ever stored in
        // this table, so a range check on its values can stop at 12.
        try {
            $SwitchMap$com$obdavex$model$notifications$MerchantCategory[MerchantCategory.UNKNOWN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The API merchant table repeats GENERAL 1 through UNKNOWN 12 by name, indexed by
        // MerchantCategoryApiModel ordinals rather than the imported enum's.
        $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel = new int[MerchantCategoryApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.GENERAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.FEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.TRANSPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.GROCERIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.EATING_OUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.CASH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.BILLS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.ENTERTAINMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.SHOPPING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.HOLIDAYS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.EXPENSES.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$MerchantCategoryApiModel[MerchantCategoryApiModel.UNKNOWN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Example: if DebitCreditType declared CREDIT, DEBIT, UNKNOWN in that order, the three
        // stores below would leave the table as {2, 1, 3}, because CREDIT at ordinal 0 receives 2.
        $SwitchMap$com$obdavex$model$notifications$DebitCreditType = new int[DebitCreditType.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$DebitCreditType[DebitCreditType.DEBIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$DebitCreditType[DebitCreditType.CREDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$DebitCreditType[DebitCreditType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The API debit/credit table takes the same three numbers. Values().length is read only
        // for its length, so each call's fresh copy of the constants array is discarded at once.
        $SwitchMap$com$obdavex$services$notifications$api$model$DebitCreditTypeApiModel = new int[DebitCreditTypeApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$DebitCreditTypeApiModel[DebitCreditTypeApiModel.DEBIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$DebitCreditTypeApiModel[DebitCreditTypeApiModel.CREDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$DebitCreditTypeApiModel[DebitCreditTypeApiModel.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // ORDER_CARD is 3 here but 7 in the fiat transaction-type table, and EXCHANGE is 2 here
        // but 5 there. Each table must be read only with ordinals of its own enum.
        $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionType = new int[CryptoAccountTransactionType.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionType[CryptoAccountTransactionType.TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionType[CryptoAccountTransactionType.EXCHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionType[CryptoAccountTransactionType.ORDER_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionType[CryptoAccountTransactionType.AFFILIATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionType[CryptoAccountTransactionType.REFERRAL_BONUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionType[CryptoAccountTransactionType.INTERNAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionType[CryptoAccountTransactionType.EXTERNAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionType[CryptoAccountTransactionType.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The API crypto transaction-type table carries the same eight numbers by name, TRANSFER 1
        // through UNKNOWN 8.
        $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionTypeApiModel = new int[CryptoAccountTransactionTypeApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionTypeApiModel[CryptoAccountTransactionTypeApiModel.TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionTypeApiModel[CryptoAccountTransactionTypeApiModel.EXCHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionTypeApiModel[CryptoAccountTransactionTypeApiModel.ORDER_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionTypeApiModel[CryptoAccountTransactionTypeApiModel.AFFILIATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionTypeApiModel[CryptoAccountTransactionTypeApiModel.REFERRAL_BONUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionTypeApiModel[CryptoAccountTransactionTypeApiModel.INTERNAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionTypeApiModel[CryptoAccountTransactionTypeApiModel.EXTERNAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionTypeApiModel[CryptoAccountTransactionTypeApiModel.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The crypto status numbers run PENDING 1, CONFIRMED 2, FAILED 3, UNKNOWN 4. Compare
        // TransactionStatus, where PENDING is 2 and FAILED is 5: equal names do not imply equal
        // numbers across pairs.
        $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionStatus = new int[CryptoAccountTransactionStatus.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionStatus[CryptoAccountTransactionStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionStatus[CryptoAccountTransactionStatus.CONFIRMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionStatus[CryptoAccountTransactionStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CryptoAccountTransactionStatus[CryptoAccountTransactionStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The API crypto status table repeats 1 to 4 by name. Any additional constant in
        // CryptoAccountTransactionStatusApiModel lands in a zero slot.
        $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionStatusApiModel = new int[CryptoAccountTransactionStatusApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionStatusApiModel[CryptoAccountTransactionStatusApiModel.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionStatusApiModel[CryptoAccountTransactionStatusApiModel.CONFIRMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionStatusApiModel[CryptoAccountTransactionStatusApiModel.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CryptoAccountTransactionStatusApiModel[CryptoAccountTransactionStatusApiModel.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // POS is 1, E_POS 2, ATM 3, REFUND 4, ORIGINAL_CREDIT 5, CARD_TRANSFER 6 and UNKNOWN 7.
        // Any nonzero value read from this table therefore lies between 1 and 7.
        $SwitchMap$com$obdavex$model$notifications$CardTransactionType = new int[CardTransactionType.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$CardTransactionType[CardTransactionType.POS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CardTransactionType[CardTransactionType.E_POS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CardTransactionType[CardTransactionType.ATM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CardTransactionType[CardTransactionType.REFUND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CardTransactionType[CardTransactionType.ORIGINAL_CREDIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CardTransactionType[CardTransactionType.CARD_TRANSFER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CardTransactionType[CardTransactionType.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The API card transaction-type table mirrors those seven numbers. It is created only
        // after every store into the imported table has run or been skipped.
        $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionTypeApiModel = new int[CardTransactionTypeApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionTypeApiModel[CardTransactionTypeApiModel.POS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionTypeApiModel[CardTransactionTypeApiModel.E_POS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionTypeApiModel[CardTransactionTypeApiModel.ATM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionTypeApiModel[CardTransactionTypeApiModel.REFUND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionTypeApiModel[CardTransactionTypeApiModel.ORIGINAL_CREDIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionTypeApiModel[CardTransactionTypeApiModel.CARD_TRANSFER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionTypeApiModel[CardTransactionTypeApiModel.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // In the card status table, SUCCESS is 2, whereas in the fiat status table it is 4. The
        // two are separate arrays, so the numbers never collide.
        $SwitchMap$com$obdavex$model$notifications$CardTransactionStatus = new int[CardTransactionStatus.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$CardTransactionStatus[CardTransactionStatus.AUTHORIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CardTransactionStatus[CardTransactionStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CardTransactionStatus[CardTransactionStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$CardTransactionStatus[CardTransactionStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The API card status table stores AUTHORIZED 1, SUCCESS 2, FAILED 3, UNKNOWN 4 by name.
        $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionStatusApiModel = new int[CardTransactionStatusApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionStatusApiModel[CardTransactionStatusApiModel.AUTHORIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionStatusApiModel[CardTransactionStatusApiModel.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionStatusApiModel[CardTransactionStatusApiModel.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$CardTransactionStatusApiModel[CardTransactionStatusApiModel.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The bonus transaction-type table uses three numbers: WITHDRAW 1, BONUS 2, UNKNOWN 3.
        // With exactly three constants, it would hold no zeros.
        $SwitchMap$com$obdavex$model$notifications$BonusAccountTransactionType = new int[BonusAccountTransactionType.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$BonusAccountTransactionType[BonusAccountTransactionType.WITHDRAW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$BonusAccountTransactionType[BonusAccountTransactionType.BONUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$BonusAccountTransactionType[BonusAccountTransactionType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The API bonus table mirrors that numbering. Its slots depend only on
        // BonusAccountTransactionTypeApiModel ordinals.
        $SwitchMap$com$obdavex$services$notifications$api$model$BonusAccountTransactionTypeApiModel = new int[BonusAccountTransactionTypeApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$BonusAccountTransactionTypeApiModel[BonusAccountTransactionTypeApiModel.WITHDRAW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$BonusAccountTransactionTypeApiModel[BonusAccountTransactionTypeApiModel.BONUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$BonusAccountTransactionTypeApiModel[BonusAccountTransactionTypeApiModel.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The fiat transaction-type table is filled with twenty numbers. BANK_TRANSFER through
        // VIRTUAL_ACCOUNT_LOAD take 9 to 19, eleven numbers in the order listed, and UNKNOWN
        // closes at 20.
        $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType = new int[FiatAccountTransactionType.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.OBDAVEX_FEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.FEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.LOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.UNLOAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.EXCHANGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.REFUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.ORDER_CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.PAYMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.BANK_TRANSFER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // Outgoing and incoming variants get adjacent numbers: 10 and 11 here, then 12 and 13
            // for SWIFT and 14 and 15 for SEPA. The OUT form is listed first in each pair.
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.FASTER_PAYMENTS_OUT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.FASTER_PAYMENTS_IN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.SWIFT_OUT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.SWIFT_IN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.SEPA_OUT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.SEPA_IN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.CARD_ACCOUNT_UNLOAD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // The load and unload pairs reverse that order: UNLOAD is listed first, so
            // CARD_ACCOUNT_UNLOAD is 16 and CARD_ACCOUNT_LOAD 17, then the virtual-account pair is
            // 18 and 19.
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.CARD_ACCOUNT_LOAD.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.VIRTUAL_ACCOUNT_UNLOAD.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.VIRTUAL_ACCOUNT_LOAD.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN takes 20, the highest value this table can hold. Any slot not filled by the
            // twenty stores reads 0.
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionType[FiatAccountTransactionType.UNKNOWN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // The API fiat transaction-type table repeats all twenty numbers by name, from OBDAVEX_FEE
        // 1 to UNKNOWN 20.
        $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel = new int[FiatAccountTransactionTypeApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.OBDAVEX_FEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.FEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.LOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.UNLOAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.EXCHANGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.REFUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.ORDER_CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.PAYMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.BANK_TRANSFER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.FASTER_PAYMENTS_OUT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.FASTER_PAYMENTS_IN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.SWIFT_OUT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.SWIFT_IN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.SEPA_OUT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.SEPA_IN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.CARD_ACCOUNT_UNLOAD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.CARD_ACCOUNT_LOAD.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.VIRTUAL_ACCOUNT_UNLOAD.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.VIRTUAL_ACCOUNT_LOAD.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionTypeApiModel[FiatAccountTransactionTypeApiModel.UNKNOWN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // The fiat status table orders INIT 1, AUTHORIZED 2, SUSPECT 3, SUCCESS 4, DECLINED 5,
        // FAILED 6, UNKNOWN 7. Here FAILED is 6, while in the card-status table it is 3.
        $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionStatus = new int[FiatAccountTransactionStatus.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionStatus[FiatAccountTransactionStatus.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionStatus[FiatAccountTransactionStatus.AUTHORIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionStatus[FiatAccountTransactionStatus.SUSPECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionStatus[FiatAccountTransactionStatus.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionStatus[FiatAccountTransactionStatus.DECLINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionStatus[FiatAccountTransactionStatus.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$FiatAccountTransactionStatus[FiatAccountTransactionStatus.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The API fiat status table uses the same seven numbers, indexed by
        // FiatAccountTransactionStatusApiModel ordinals.
        $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionStatusApiModel = new int[FiatAccountTransactionStatusApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionStatusApiModel[FiatAccountTransactionStatusApiModel.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionStatusApiModel[FiatAccountTransactionStatusApiModel.AUTHORIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionStatusApiModel[FiatAccountTransactionStatusApiModel.SUSPECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionStatusApiModel[FiatAccountTransactionStatusApiModel.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionStatusApiModel[FiatAccountTransactionStatusApiModel.DECLINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionStatusApiModel[FiatAccountTransactionStatusApiModel.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$FiatAccountTransactionStatusApiModel[FiatAccountTransactionStatusApiModel.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The largest table here, with twenty-seven stores. Its numbering runs
        // ADD_CRYPTO_FUNDS_NOTIFICATION 1 through UNKNOWN 27, and it is not aligned with the API
        // table built after it.
        $SwitchMap$com$obdavex$model$notifications$NotificationClassType = new int[NotificationClassType.values().length];
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.ADD_CRYPTO_FUNDS_NOTIFICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.FIAT_FUNDS_NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.AFFILIATE_BONUS_NOTIFICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.CARD_FUNDS_NOTIFICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.EXCHANGE_NOTIFICATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // WITHDRAW_BONUSES_NOTIFICATION is 6 in this table; in the API table it is 24. From
            // here to SIMPLE_TEXT_NOTIFICATION, every constant's number is one higher than its API
            // counterpart's.
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.WITHDRAW_BONUSES_NOTIFICATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // KYC_VERIFICATION_APPROVED_NOTIFICATION is 7 here versus 6 in the API table. This is
            // an example of the one-step shift between the two tables.
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.KYC_VERIFICATION_APPROVED_NOTIFICATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.KYC_VERIFICATION_REJECTED_NOTIFICATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.KYC_APPLICATION_REJECTED_NOTIFICATION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.ORDER_CARD_NOTIFICATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.TRANSFER_NOTIFICATION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.STABLE_COIN_TRANSFER_NOTIFICATION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.USER_REGISTRATION_NOTIFICATION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.CARD_BLOCKED_NOTIFICATION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.CARD_UNBLOCKED_NOTIFICATION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.CARD_ACTIVATED_NOTIFICATION.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.CARD_CLOSED_NOTIFICATION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.PAYMENT_NOTIFICATION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.CARD_REQUESTED_NOTIFICATION.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.FIAT_ACCOUNT_BLOCKED_NOTIFICATION.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.FIAT_ACCOUNT_CLOSED_NOTIFICATION.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.VIRTUAL_TO_PLASTIC_CARD_REPLACE_NOTIFICATION.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // SIMPLE_TEXT_NOTIFICATION is 24 here and 23 in the API table. Number 24 in the API
            // table belongs to WITHDRAW_BONUSES_NOTIFICATION instead.
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.SIMPLE_TEXT_NOTIFICATION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.SEND_POA_VERIFICATION_SUCCESSFUL_NOTIFICATION.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.REFERRAL_BONUS_NOTIFICATION.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$model$notifications$NotificationClassType[NotificationClassType.UNKNOWN.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        // The API notification-class table reaches 27 as well, but numbers 6 to 23 belong to
        // different names than in the imported table. Matching between the two must go by constant
        // name, never by case number.
        $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel = new int[NotificationClassTypeApiModel.values().length];
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.ADD_CRYPTO_FUNDS_NOTIFICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.FIAT_FUNDS_NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.AFFILIATE_BONUS_NOTIFICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.CARD_FUNDS_NOTIFICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.EXCHANGE_NOTIFICATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // In this table KYC_VERIFICATION_APPROVED_NOTIFICATION follows EXCHANGE_NOTIFICATION
            // directly as 6, because WITHDRAW_BONUSES_NOTIFICATION is listed later here.
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.KYC_VERIFICATION_APPROVED_NOTIFICATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.KYC_VERIFICATION_REJECTED_NOTIFICATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.KYC_APPLICATION_REJECTED_NOTIFICATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.ORDER_CARD_NOTIFICATION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.TRANSFER_NOTIFICATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.STABLE_COIN_TRANSFER_NOTIFICATION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.USER_REGISTRATION_NOTIFICATION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.CARD_BLOCKED_NOTIFICATION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.CARD_UNBLOCKED_NOTIFICATION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.CARD_ACTIVATED_NOTIFICATION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.CARD_CLOSED_NOTIFICATION.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.PAYMENT_NOTIFICATION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.CARD_REQUESTED_NOTIFICATION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.FIAT_ACCOUNT_BLOCKED_NOTIFICATION.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.FIAT_ACCOUNT_CLOSED_NOTIFICATION.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.VIRTUAL_TO_PLASTIC_CARD_REPLACE_NOTIFICATION.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.SIMPLE_TEXT_NOTIFICATION.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // WITHDRAW_BONUSES_NOTIFICATION is listed here as 24, after SIMPLE_TEXT_NOTIFICATION
            // at 23. In the imported table the same name is 6.
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.WITHDRAW_BONUSES_NOTIFICATION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // From SEND_POA_VERIFICATION_SUCCESSFUL_NOTIFICATION on, the two notification-class
            // tables agree again: 25, 26 and 27 in both.
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.SEND_POA_VERIFICATION_SUCCESSFUL_NOTIFICATION.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.REFERRAL_BONUS_NOTIFICATION.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the last store of class initialization. The JVM runs this static block once,
            // under its class-initialization lock, so every thread that reads a table sees it
            // fully filled. Nothing here writes to the arrays afterwards, and any later write
            // would change results for every reader sharing them.
            $SwitchMap$com$obdavex$services$notifications$api$model$NotificationClassTypeApiModel[NotificationClassTypeApiModel.UNKNOWN.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
    }
}
