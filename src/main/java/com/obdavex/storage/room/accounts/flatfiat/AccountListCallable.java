/*
 * Reads fiat account rows from a Room query and turns each row into an AccountAggregate that pairs
 * a flat account entity with a list gathered per account id. The call method runs the query and
 * looks up every column index by name once. It then walks the cursor twice: the first pass
 * collects distinct ids into a map of empty lists, and that map is handed to the DAO's access$6200
 * before the second pass builds entities. Nested SWIFT, SEPA, stable coin and action groups are
 * built only when at least one of their columns is non-null, and otherwise stay null. All value
 * conversion goes through converters held by the DAO.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import android.database.Cursor;

import com.obdavex.db.common.network.AccountFreezeReason;
import com.obdavex.db.common.network.DbAccountStatus;
import com.obdavex.db.common.network.BlockReason;
import com.obdavex.db.common.network.CardKind;
import com.obdavex.db.common.verification.DbReason;
import com.obdavex.model.currency.Currency;
import com.obdavex.storage.room.accounts.fiat.sepaDetails.SepaDetailsEntity;
import com.obdavex.storage.room.accounts.fiat.stableCoinDetails.StableCoinDetailsEntity;
import com.obdavex.storage.room.accounts.fiat.swiftDetails.SwiftDetailsEntity;
import com.obdavex.storage.room.actions.ActionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * A query task that holds one prepared statement and one DAO. Each invocation of call returns a
 * newly built list and closes the cursor it opened before returning.
 */
class AccountListCallable implements Callable<List<AccountAggregate>> {
    /**
     * Supplies the database handle (__db) and the type, enum and reason converters used while
     * mapping rows. It is also passed to access$6200 together with the id map.
     */
    final BaseFiatAccountDaoImpl dao;
    /**
     * The prepared query whose result columns are read by name in call. Call never releases it, so
     * the same statement object is reused if call runs more than once; release happens only in
     * finalize.
     */
    final androidx.room.RoomSQLiteQuery statement;

    /**
     * Stores both references as given; no query runs until call is invoked.
     */
    AccountListCallable(BaseFiatAccountDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Releases the statement when the garbage collector finalizes this object, so the statement's
     * lifetime follows the callable rather than any single run of call.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }

    /**
     * Builds the result in two passes over one cursor: it registers each distinct account id in a
     * map, lets the DAO process that map, then rewinds and maps each row. An empty result gives an
     * empty list. A column name absent from the result makes getColumnIndexOrThrow throw before
     * any row is read, and the finally block still closes the cursor.
     */
    @Override
    public List<AccountAggregate> call() throws Exception {
        // The cursor opened here is closed only by the finally block below, so every exit from the
        // try, including an exception thrown by a converter, closes it.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.__db, statement, true);
        try {
            // Column indexes are resolved once per call rather than once per row. The names must
            // match the query's result columns exactly, including joined names such as swiftiban
            // or stableCoinmemo.
            int indexId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int indexCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int indexFiatAccountType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fiatAccountType");
            int indexStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int indexStatusReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusReason");
            int indexWarning = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "warning");
            int indexSortCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sortCode");
            int indexAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "accountNumber");
            int indexExpiryDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            int indexBeneficiary = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "beneficiary");
            int indexExchangePrecision = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "exchangePrecision");
            // The swift, sepa and stableCoin prefixes keep three column groups apart even where
            // they share field names; iban and bic, for example, appear in both the SWIFT and SEPA
            // groups.
            int indexSwiftIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "swiftiban");
            int indexSwiftBic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "swiftbic");
            int indexSwiftBankAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "swiftbankAddress");
            int indexSwiftBankName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "swiftbankName");
            int indexSepaIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sepaiban");
            int indexSepaBic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sepabic");
            int indexSepaBankAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sepabankAddress");
            int indexSepaDestinationCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sepadestinationCountry");
            int indexStableCoinFederationAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stableCoinfederationAddress");
            int indexStableCoinAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stableCoinaddress");
            int indexStableCoinMemo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stableCoinmemo");
            int indexStableCoinCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stableCoincurrency");
            // Each action is stored as a pair of columns, name_isAllowed and name_reason. There
            // are fourteen pairs, from exchangeTo through close, and each pair becomes one
            // ActionEntity slot.
            int indexExchangeToIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "exchangeTo_isAllowed");
            int indexExchangeToReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "exchangeTo_reason");
            int indexExchangeFromIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "exchangeFrom_isAllowed");
            int indexExchangeFromReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "exchangeFrom_reason");
            int indexTopUpWithExternalCardIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithExternalCard_isAllowed");
            int indexTopUpWithExternalCardReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithExternalCard_reason");
            int indexTopUpWithSwiftIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithSwift_isAllowed");
            int indexTopUpWithSwiftReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithSwift_reason");
            int indexTopUpWithSepaIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithSepa_isAllowed");
            int indexTopUpWithSepaReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithSepa_reason");
            int indexTopUpWithFPaymentsIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithFPayments_isAllowed");
            int indexTopUpWithFPaymentsReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithFPayments_reason");
            int indexTopUpWithStableCoinIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithStableCoin_isAllowed");
            int indexTopUpWithStableCoinReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithStableCoin_reason");
            int indexBankTransferOutSwiftIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutSwift_isAllowed");
            int indexBankTransferOutSwiftReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutSwift_reason");
            int indexBankTransferOutSepaIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutSepa_isAllowed");
            int indexBankTransferOutSepaReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutSepa_reason");
            int indexBankTransferOutFPaymentsIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutFPayments_isAllowed");
            int indexBankTransferOutFPaymentsReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutFPayments_reason");
            int indexBankTransferOutRequestRequisitesIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutRequestRequisites_isAllowed");
            int indexBankTransferOutRequestRequisitesReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutRequestRequisites_reason");
            int indexTransferOutStableCoinIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transferOutStableCoin_isAllowed");
            int indexTransferOutStableCoinReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transferOutStableCoin_reason");
            int indexWithdrawFundsToCardIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "withdrawFundsToCard_isAllowed");
            int indexWithdrawFundsToCardReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "withdrawFundsToCard_reason");
            int indexCloseIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "close_isAllowed");
            int indexCloseReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "close_reason");
            // Keyed by account id, with a list as each value. Rows that repeat an id share one
            // list, so two rows with id "a" both receive the same list object in the second pass.
            androidx.collection.ArrayMap mapCardEntities = new androidx.collection.ArrayMap<>();
            // The first pass reads only the id column. It creates one empty list per distinct id
            // and leaves an existing entry untouched, so for ids a, b, a the map ends up with two
            // keys.
            while (cursor.moveToNext()) {
                String parentId = cursor.getString(indexId);
                // A null id becomes a key as well, because ArrayMap accepts null keys.
                if (mapCardEntities.get(parentId) == null) {
                    ArrayList waiting = new ArrayList<>();
                    mapCardEntities.put(parentId, waiting);
                }
            }
            // Rewinds to before the first row so that the second loop's first moveToNext lands on
            // row 0. Without this the cursor would already be past the end, and the result would
            // be empty.
            cursor.moveToPosition(-1);

            // Hands the id-to-list map to the DAO only after every id is known and before any
            // aggregate is built. The lists read in the second pass are whatever the map holds
            // once this call returns.
            BaseFiatAccountDaoImpl.access$6200(dao, mapCardEntities);

            // Sized to the cursor's row count because the second pass adds exactly one aggregate
            // per row, including rows whose account entity is null.
            List<AccountAggregate> listRet = new ArrayList<>(cursor.getCount());
            // The second pass builds one AccountAggregate per row, in cursor order.
            while (cursor.moveToNext()) {
                final FlatFiatAccountEntity accountEntity;
                // The account entity is null only when every one of its columns is null
                if (!cursor.isNull(indexId) || !cursor.isNull(indexCurrency) || !cursor.isNull(indexCreated) || !cursor.isNull(indexFiatAccountType) || !cursor.isNull(indexStatus) || !cursor.isNull(indexStatusReason) || !cursor.isNull(indexWarning) || !cursor.isNull(indexSortCode) || !cursor.isNull(indexAccountNumber) || !cursor.isNull(indexExpiryDate) || !cursor.isNull(indexBeneficiary) || !cursor.isNull(indexExchangePrecision)
                        || !cursor.isNull(indexSwiftIban) || !cursor.isNull(indexSwiftBic) || !cursor.isNull(indexSwiftBankAddress) || !cursor.isNull(indexSwiftBankName)
                        || !cursor.isNull(indexSepaIban) || !cursor.isNull(indexSepaBic) || !cursor.isNull(indexSepaBankAddress) || !cursor.isNull(indexSepaDestinationCountry)
                        || !cursor.isNull(indexStableCoinFederationAddress) || !cursor.isNull(indexStableCoinAddress) || !cursor.isNull(indexStableCoinMemo) || !cursor.isNull(indexStableCoinCurrency)
                        || !cursor.isNull(indexExchangeToIsAllowed) || !cursor.isNull(indexExchangeToReason) || !cursor.isNull(indexExchangeFromIsAllowed) || !cursor.isNull(indexExchangeFromReason) || !cursor.isNull(indexTopUpWithExternalCardIsAllowed) || !cursor.isNull(indexTopUpWithExternalCardReason) || !cursor.isNull(indexTopUpWithSwiftIsAllowed) || !cursor.isNull(indexTopUpWithSwiftReason) || !cursor.isNull(indexTopUpWithSepaIsAllowed) || !cursor.isNull(indexTopUpWithSepaReason) || !cursor.isNull(indexTopUpWithFPaymentsIsAllowed) || !cursor.isNull(indexTopUpWithFPaymentsReason) || !cursor.isNull(indexTopUpWithStableCoinIsAllowed) || !cursor.isNull(indexTopUpWithStableCoinReason) || !cursor.isNull(indexBankTransferOutSwiftIsAllowed) || !cursor.isNull(indexBankTransferOutSwiftReason) || !cursor.isNull(indexBankTransferOutSepaIsAllowed) || !cursor.isNull(indexBankTransferOutSepaReason) || !cursor.isNull(indexBankTransferOutFPaymentsIsAllowed) || !cursor.isNull(indexBankTransferOutFPaymentsReason) || !cursor.isNull(indexBankTransferOutRequestRequisitesIsAllowed) || !cursor.isNull(indexBankTransferOutRequestRequisitesReason) || !cursor.isNull(indexTransferOutStableCoinIsAllowed) || !cursor.isNull(indexTransferOutStableCoinReason) || !cursor.isNull(indexWithdrawFundsToCardIsAllowed) || !cursor.isNull(indexWithdrawFundsToCardReason) || !cursor.isNull(indexCloseIsAllowed) || !cursor.isNull(indexCloseReason)) {
                    // Id, currency code and the other string columns are read as they are. Each
                    // may be null when its own column is null but some other account column is
                    // set.
                    final String id = cursor.getString(indexId);
                    final String currencyCode = cursor.getString(indexCurrency);
                    // The currency code, which may be null, is converted by the DAO's type
                    // converter. What a null or unknown code produces depends on toFiatCurrency.
                    final Currency.FiatCurrency currency = dao.__typeConverters.toFiatCurrency(currencyCode);
                    // Created is read as a nullable Long, so a null column reaches toDateTime as
                    // null rather than as the number zero.
                    final Long created = cursor.isNull(indexCreated) ? null : cursor.getLong(indexCreated);
                    final DateTime createdDate = dao.__typeConverters.toDateTime(created);
                    // The four enum columns are read as ints and mapped by the DAO's fiat account
                    // enum converter, one method per column: account type, status, status reason
                    // and warning.
                    final CardKind fiatAccountType = dao.__fiatAccountEnumConverter.intToFiatAccountType(cursor.getInt(indexFiatAccountType));
                    final DbAccountStatus status = dao.__fiatAccountEnumConverter.intToStatus(cursor.getInt(indexStatus));
                    final BlockReason statusReason = dao.__fiatAccountEnumConverter.intToStatusReason(cursor.getInt(indexStatusReason));
                    final AccountFreezeReason warning = dao.__fiatAccountEnumConverter.intToWarning(cursor.getInt(indexWarning));
                    final String sortCode = cursor.getString(indexSortCode);
                    final String accountNumber = cursor.getString(indexAccountNumber);
                    // Uses the same nullable handling as created: the expiry column becomes null
                    // or a Long before it is converted to a DateTime.
                    final Long expiryDate = cursor.isNull(indexExpiryDate) ? null : cursor.getLong(indexExpiryDate);

                    final DateTime expiryDateDate = dao.__typeConverters.toDateTime(expiryDate);
                    final String beneficiary = cursor.getString(indexBeneficiary);
                    // exchangePrecision goes into a primitive int and has no null check of its
                    // own.
                    final int exchangePrecision = cursor.getInt(indexExchangePrecision);
                    // Each detail group follows the same rule. If any one of its four columns is
                    // non-null, the entity is built from all four, so a row with only swiftbic set
                    // gives a SwiftDetailsEntity whose iban, bankAddress and bankName are null. If
                    // all four are null, the field stays null.
                    SwiftDetailsEntity detailsSwiftEntity_1 = null;
                    if (!cursor.isNull(indexSwiftIban) || !cursor.isNull(indexSwiftBic) || !cursor.isNull(indexSwiftBankAddress) || !cursor.isNull(indexSwiftBankName)) {
                        final String iban = cursor.getString(indexSwiftIban);
                        final String bic = cursor.getString(indexSwiftBic);
                        final String bankAddress = cursor.getString(indexSwiftBankAddress);
                        final String bankName = cursor.getString(indexSwiftBankName);
                        detailsSwiftEntity_1 = new SwiftDetailsEntity(iban, bic, bankAddress, bankName);
                    }
                    // SEPA details come from the sepa-prefixed columns, with destinationCountry in
                    // the position that bankName holds for SWIFT.
                    SepaDetailsEntity detailsSepaEntity = null;
                    if (!cursor.isNull(indexSepaIban) || !cursor.isNull(indexSepaBic) || !cursor.isNull(indexSepaBankAddress) || !cursor.isNull(indexSepaDestinationCountry)) {
                        final String iban_1 = cursor.getString(indexSepaIban);
                        final String bic_1 = cursor.getString(indexSepaBic);
                        final String bankAddress_1 = cursor.getString(indexSepaBankAddress);
                        final String destinationCountry = cursor.getString(indexSepaDestinationCountry);
                        detailsSepaEntity = new SepaDetailsEntity(iban_1, bic_1, bankAddress_1, destinationCountry);
                    }
                    // Stable coin details come from the four stableCoin-prefixed columns. Their
                    // currency is passed on as a plain string and does not go through the fiat
                    // currency converter.
                    StableCoinDetailsEntity detailsStableCoinEntity = null;
                    if (!cursor.isNull(indexStableCoinFederationAddress) || !cursor.isNull(indexStableCoinAddress) || !cursor.isNull(indexStableCoinMemo) || !cursor.isNull(indexStableCoinCurrency)) {
                        final String federationAddress = cursor.getString(indexStableCoinFederationAddress);
                        final String address = cursor.getString(indexStableCoinAddress);
                        final String memo = cursor.getString(indexStableCoinMemo);
                        final String currency_1 = cursor.getString(indexStableCoinCurrency);
                        detailsStableCoinEntity = new StableCoinDetailsEntity(federationAddress, address, memo, currency_1);
                    }
                    // The actions entity exists only if at least one of the twenty-eight action
                    // columns is non-null; otherwise the account's actions field is null.
                    FiatAccountActionsEntity actionsEntity = null;
                    if (!cursor.isNull(indexExchangeToIsAllowed) || !cursor.isNull(indexExchangeToReason) || !cursor.isNull(indexExchangeFromIsAllowed) || !cursor.isNull(indexExchangeFromReason) || !cursor.isNull(indexTopUpWithExternalCardIsAllowed) || !cursor.isNull(indexTopUpWithExternalCardReason) || !cursor.isNull(indexTopUpWithSwiftIsAllowed) || !cursor.isNull(indexTopUpWithSwiftReason) || !cursor.isNull(indexTopUpWithSepaIsAllowed) || !cursor.isNull(indexTopUpWithSepaReason) || !cursor.isNull(indexTopUpWithFPaymentsIsAllowed) || !cursor.isNull(indexTopUpWithFPaymentsReason) || !cursor.isNull(indexTopUpWithStableCoinIsAllowed) || !cursor.isNull(indexTopUpWithStableCoinReason) || !cursor.isNull(indexBankTransferOutSwiftIsAllowed) || !cursor.isNull(indexBankTransferOutSwiftReason) || !cursor.isNull(indexBankTransferOutSepaIsAllowed) || !cursor.isNull(indexBankTransferOutSepaReason) || !cursor.isNull(indexBankTransferOutFPaymentsIsAllowed) || !cursor.isNull(indexBankTransferOutFPaymentsReason) || !cursor.isNull(indexBankTransferOutRequestRequisitesIsAllowed) || !cursor.isNull(indexBankTransferOutRequestRequisitesReason) || !cursor.isNull(indexTransferOutStableCoinIsAllowed) || !cursor.isNull(indexTransferOutStableCoinReason) || !cursor.isNull(indexWithdrawFundsToCardIsAllowed) || !cursor.isNull(indexWithdrawFundsToCardReason) || !cursor.isNull(indexCloseIsAllowed) || !cursor.isNull(indexCloseReason)) {
                        // Every action slot follows one pattern. If either column of its pair is
                        // non-null, an ActionEntity is built from the flag and the reason code;
                        // otherwise the slot is null. An account can therefore carry a mix of
                        // filled and null slots.
                        ActionEntity entity = null;
                        if (!cursor.isNull(indexExchangeToIsAllowed) || !cursor.isNull(indexExchangeToReason)) {
                            final boolean isAllowed_5;
                            // Any stored flag value other than 0 counts as allowed, so 1 gives
                            // true and 0 gives false.
                            isAllowed_5 = cursor.getInt(indexExchangeToIsAllowed) != 0;
                            // The reason is read as an int code and mapped to a DbReason by the
                            // DAO's action reason converter.
                            final DbReason reason_5 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexExchangeToReason));
                            entity = new ActionEntity(isAllowed_5, reason_5);
                        }
                        ActionEntity entity_1 = null;
                        if (!cursor.isNull(indexExchangeFromIsAllowed) || !cursor.isNull(indexExchangeFromReason)) {
                            final boolean isAllowed_6;
                            isAllowed_6 = cursor.getInt(indexExchangeFromIsAllowed) != 0;
                            final DbReason reason_6 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexExchangeFromReason));
                            entity_1 = new ActionEntity(isAllowed_6, reason_6);
                        }
                        ActionEntity entity_2 = null;
                        if (!cursor.isNull(indexTopUpWithExternalCardIsAllowed) || !cursor.isNull(indexTopUpWithExternalCardReason)) {
                            final boolean isAllowed_7;
                            isAllowed_7 = cursor.getInt(indexTopUpWithExternalCardIsAllowed) != 0;
                            final DbReason reason_7 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexTopUpWithExternalCardReason));
                            entity_2 = new ActionEntity(isAllowed_7, reason_7);
                        }
                        ActionEntity entity_3 = null;
                        if (!cursor.isNull(indexTopUpWithSwiftIsAllowed) || !cursor.isNull(indexTopUpWithSwiftReason)) {
                            final boolean isAllowed_8;
                            isAllowed_8 = cursor.getInt(indexTopUpWithSwiftIsAllowed) != 0;
                            final DbReason reason_8 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexTopUpWithSwiftReason));
                            entity_3 = new ActionEntity(isAllowed_8, reason_8);
                        }
                        ActionEntity entity_4 = null;
                        if (!cursor.isNull(indexTopUpWithSepaIsAllowed) || !cursor.isNull(indexTopUpWithSepaReason)) {
                            final boolean isAllowed_9;
                            isAllowed_9 = cursor.getInt(indexTopUpWithSepaIsAllowed) != 0;
                            final DbReason reason_9 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexTopUpWithSepaReason));
                            entity_4 = new ActionEntity(isAllowed_9, reason_9);
                        }
                        ActionEntity entity_5 = null;
                        if (!cursor.isNull(indexTopUpWithFPaymentsIsAllowed) || !cursor.isNull(indexTopUpWithFPaymentsReason)) {
                            final boolean isAllowed_10;
                            isAllowed_10 = cursor.getInt(indexTopUpWithFPaymentsIsAllowed) != 0;
                            final DbReason reason_10 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexTopUpWithFPaymentsReason));
                            entity_5 = new ActionEntity(isAllowed_10, reason_10);
                        }
                        ActionEntity entity_6 = null;
                        if (!cursor.isNull(indexTopUpWithStableCoinIsAllowed) || !cursor.isNull(indexTopUpWithStableCoinReason)) {
                            final boolean isAllowed_11;
                            isAllowed_11 = cursor.getInt(indexTopUpWithStableCoinIsAllowed) != 0;
                            final DbReason reason_11 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexTopUpWithStableCoinReason));
                            entity_6 = new ActionEntity(isAllowed_11, reason_11);
                        }
                        // Slots entity_7 through entity_10 hold the outgoing bank transfer
                        // actions: SWIFT, SEPA, FPayments and request requisites. entity_11 and
                        // entity_12 hold stable coin transfer out and withdrawal to card.
                        ActionEntity entity_7 = null;
                        if (!cursor.isNull(indexBankTransferOutSwiftIsAllowed) || !cursor.isNull(indexBankTransferOutSwiftReason)) {
                            final boolean isAllowed_12;
                            isAllowed_12 = cursor.getInt(indexBankTransferOutSwiftIsAllowed) != 0;
                            final DbReason reason_12 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexBankTransferOutSwiftReason));
                            entity_7 = new ActionEntity(isAllowed_12, reason_12);
                        }
                        ActionEntity entity_8 = null;
                        if (!cursor.isNull(indexBankTransferOutSepaIsAllowed) || !cursor.isNull(indexBankTransferOutSepaReason)) {
                            final boolean isAllowed_13;
                            isAllowed_13 = cursor.getInt(indexBankTransferOutSepaIsAllowed) != 0;
                            final DbReason reason_13 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexBankTransferOutSepaReason));
                            entity_8 = new ActionEntity(isAllowed_13, reason_13);
                        }
                        ActionEntity entity_9 = null;
                        if (!cursor.isNull(indexBankTransferOutFPaymentsIsAllowed) || !cursor.isNull(indexBankTransferOutFPaymentsReason)) {
                            final boolean isAllowed_14;
                            isAllowed_14 = cursor.getInt(indexBankTransferOutFPaymentsIsAllowed) != 0;
                            final DbReason reason_14 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexBankTransferOutFPaymentsReason));
                            entity_9 = new ActionEntity(isAllowed_14, reason_14);
                        }
                        ActionEntity entity_10 = null;
                        if (!cursor.isNull(indexBankTransferOutRequestRequisitesIsAllowed) || !cursor.isNull(indexBankTransferOutRequestRequisitesReason)) {
                            final boolean isAllowed_15;
                            isAllowed_15 = cursor.getInt(indexBankTransferOutRequestRequisitesIsAllowed) != 0;
                            final DbReason reason_15 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexBankTransferOutRequestRequisitesReason));
                            entity_10 = new ActionEntity(isAllowed_15, reason_15);
                        }
                        ActionEntity entity_11 = null;
                        if (!cursor.isNull(indexTransferOutStableCoinIsAllowed) || !cursor.isNull(indexTransferOutStableCoinReason)) {
                            final boolean isAllowed_16;
                            isAllowed_16 = cursor.getInt(indexTransferOutStableCoinIsAllowed) != 0;
                            final DbReason reason_16 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexTransferOutStableCoinReason));
                            entity_11 = new ActionEntity(isAllowed_16, reason_16);
                        }
                        ActionEntity entity_12 = null;
                        if (!cursor.isNull(indexWithdrawFundsToCardIsAllowed) || !cursor.isNull(indexWithdrawFundsToCardReason)) {
                            final boolean isAllowed_17;
                            isAllowed_17 = cursor.getInt(indexWithdrawFundsToCardIsAllowed) != 0;
                            final DbReason reason_17 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexWithdrawFundsToCardReason));
                            entity_12 = new ActionEntity(isAllowed_17, reason_17);
                        }
                        ActionEntity entity_13 = null;
                        if (!cursor.isNull(indexCloseIsAllowed) || !cursor.isNull(indexCloseReason)) {
                            final boolean isAllowed_18;
                            isAllowed_18 = cursor.getInt(indexCloseIsAllowed) != 0;
                            final DbReason reason_18 = dao.__actionReasonConverter.codeToReason(cursor.getInt(indexCloseReason));
                            entity_13 = new ActionEntity(isAllowed_18, reason_18);
                        }
                        // The fourteen slots are passed in column order, exchangeTo first and
                        // close last. Because every slot has the ActionEntity type, the compiler
                        // cannot catch a mismatch, so this order must follow the constructor's
                        // parameter order.
                        actionsEntity = new FiatAccountActionsEntity(entity, entity_1, entity_2, entity_3, entity_4, entity_5, entity_6, entity_7, entity_8, entity_9, entity_10, entity_11, entity_12, entity_13);
                    }
                    // The argument order differs from the read order: the expiry date comes after
                    // the three detail entities, and beneficiary and exchangePrecision come last.
                    accountEntity = new FlatFiatAccountEntity(id, currency, createdDate, fiatAccountType, status, statusReason, warning, sortCode, accountNumber, detailsSwiftEntity_1, detailsSepaEntity, detailsStableCoinEntity, expiryDateDate, actionsEntity, beneficiary, exchangePrecision);
                } else {
                    // A null account still produces an aggregate, which keeps rows and results one
                    // to one.
                    accountEntity = null;
                }
                // The id is read again here, outside the entity check, so the lookup uses the same
                // key as the first pass even when the account entity is null.
                ArrayList tmpCardEntities = (ArrayList) mapCardEntities.get(cursor.getString(indexId));
                // An id with no entry falls back to a new empty list, so every aggregate receives
                // a non-null list.
                if (tmpCardEntities == null) {
                    tmpCardEntities = new ArrayList<>();
                }
                // Aggregates are appended in cursor order, which matches the order the query
                // returned.
                listRet.add(new AccountAggregate(accountEntity, tmpCardEntities));
            }

            // The returned list is a new ArrayList built during this call.
            return listRet;
        } finally {
            // Closing here runs on both a normal return and an exception. The statement itself
            // stays unreleased until finalize.
            cursor.close();
        }
    }
}
