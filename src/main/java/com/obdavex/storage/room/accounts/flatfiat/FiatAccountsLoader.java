/*
 * Turns the rows of a prepared Room query into a list of AccountAggregate objects, one per row,
 * each pairing a FlatFiatAccountEntity with the list stored under that row's account id. call()
 * runs statement against dao.__db and walks the same cursor twice. The first pass collects one
 * empty ArrayList per distinct id into a map and hands the map to
 * BaseFiatAccountDaoImpl.access$6200. The second pass rebuilds each row into an entity with nested
 * SWIFT, SEPA, stable-coin and action objects, and attaches the list the map holds for that id.
 * The converters held by dao do every type conversion, and only the cursor is closed per call.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obdavex.db.common.verification.DbReason;
import com.obdavex.db.common.network.AccountFreezeReason;
import com.obdavex.db.common.network.DbAccountStatus;
import com.obdavex.db.common.network.BlockReason;
import com.obdavex.db.common.network.CardKind;
import com.obdavex.model.currency.Currency;
import com.obdavex.storage.room.actions.ActionEntity;
import com.obdavex.storage.room.accounts.fiat.sepaDetails.SepaDetailsEntity;
import com.obdavex.storage.room.accounts.fiat.stableCoinDetails.StableCoinDetailsEntity;
import com.obdavex.storage.room.accounts.fiat.swiftDetails.SwiftDetailsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * A Callable, so the query can run wherever a Callable is accepted. Each call() returns a new list
 * holding exactly one AccountAggregate per cursor row, in cursor order. That includes rows whose
 * account columns are all null.
 */
class FiatAccountsLoader implements Callable<List<AccountAggregate>> {

    /**
     * Provides the database (__db) the query runs on, the type, enum and action-reason converters
     * used for column conversion, and the static access$6200 helper that receives the id map.
     * Every read in call() goes through this one instance.
     */
    final BaseFiatAccountDaoImpl dao;
    /**
     * Prepared query run by every call() on this loader. Its result must contain every column name
     * looked up below, or call() throws before any row is built.
     */
    final androidx.room.RoomSQLiteQuery statement;

    /**
     * Stores both references as given. No query runs until call().
     */
    FiatAccountsLoader(BaseFiatAccountDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Runs statement.release() only when this loader is garbage-collected, not at the end of call(). The
     * same statement therefore serves every call() on this instance.
     */
    @Override
    protected void finalize() {
        statement.release();
    }

    /**
     * Builds the result in two passes over one cursor. If any expected column is missing,
     * getColumnIndexOrThrow throws before the first row is read, and the finally block still
     * closes the cursor.
     */
    @Override
    public List<AccountAggregate> call() throws Exception {
        // Opens a new cursor on every call. It is closed in the finally block whatever happens, so
        // it never outlives this method.
        final Cursor cursor = DBUtil.query(dao.__db, statement, true);
        try {
            // Column positions are resolved once by name, so the loops below do not depend on the
            // column order of the query. Each name must match exactly, such as
            // "exchangeTo_isAllowed" with its underscore.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfFiatAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "fiatAccountType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfStatusReason = CursorUtil.getColumnIndexOrThrow(cursor, "statusReason");
            final int _cursorIndexOfWarning = CursorUtil.getColumnIndexOrThrow(cursor, "warning");
            final int _cursorIndexOfSortCode = CursorUtil.getColumnIndexOrThrow(cursor, "sortCode");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "accountNumber");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            final int _cursorIndexOfBeneficiary = CursorUtil.getColumnIndexOrThrow(cursor, "beneficiary");
            final int _cursorIndexOfExchangePrecision = CursorUtil.getColumnIndexOrThrow(cursor, "exchangePrecision");
            // The swift, sepa and stableCoin prefixes mark the columns of three embedded detail
            // objects. Each group of four is read back below as one object or as null.
            final int _cursorIndexOfSwiftiban = CursorUtil.getColumnIndexOrThrow(cursor, "swiftiban");
            final int _cursorIndexOfSwiftbic = CursorUtil.getColumnIndexOrThrow(cursor, "swiftbic");
            final int _cursorIndexOfSwiftbankAddress = CursorUtil.getColumnIndexOrThrow(cursor, "swiftbankAddress");
            final int _cursorIndexOfSwiftbankName = CursorUtil.getColumnIndexOrThrow(cursor, "swiftbankName");
            final int _cursorIndexOfSepaiban = CursorUtil.getColumnIndexOrThrow(cursor, "sepaiban");
            final int _cursorIndexOfSepabic = CursorUtil.getColumnIndexOrThrow(cursor, "sepabic");
            final int _cursorIndexOfSepabankAddress = CursorUtil.getColumnIndexOrThrow(cursor, "sepabankAddress");
            final int _cursorIndexOfSepadestinationCountry = CursorUtil.getColumnIndexOrThrow(cursor, "sepadestinationCountry");
            final int _cursorIndexOfStableCoinfederationAddress = CursorUtil.getColumnIndexOrThrow(cursor, "stableCoinfederationAddress");
            final int _cursorIndexOfStableCoinaddress = CursorUtil.getColumnIndexOrThrow(cursor, "stableCoinaddress");
            final int _cursorIndexOfStableCoinmemo = CursorUtil.getColumnIndexOrThrow(cursor, "stableCoinmemo");
            final int _cursorIndexOfStableCoincurrency = CursorUtil.getColumnIndexOrThrow(cursor, "stableCoincurrency");
            // From here on, each action has an _isAllowed column and a _reason column. There are
            // 14 such pairs, 28 columns in all, matching the 14 ActionEntity arguments of
            // FiatAccountActionsEntity.
            final int _cursorIndexOfExchangeToIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeTo_isAllowed");
            final int _cursorIndexOfExchangeToReason = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeTo_reason");
            final int _cursorIndexOfExchangeFromIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeFrom_isAllowed");
            final int _cursorIndexOfExchangeFromReason = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeFrom_reason");
            final int _cursorIndexOfTopUpWithExternalCardIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithExternalCard_isAllowed");
            final int _cursorIndexOfTopUpWithExternalCardReason = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithExternalCard_reason");
            final int _cursorIndexOfTopUpWithSwiftIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithSwift_isAllowed");
            final int _cursorIndexOfTopUpWithSwiftReason = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithSwift_reason");
            final int _cursorIndexOfTopUpWithSepaIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithSepa_isAllowed");
            final int _cursorIndexOfTopUpWithSepaReason = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithSepa_reason");
            final int _cursorIndexOfTopUpWithFPaymentsIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithFPayments_isAllowed");
            final int _cursorIndexOfTopUpWithFPaymentsReason = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithFPayments_reason");
            final int _cursorIndexOfTopUpWithStableCoinIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithStableCoin_isAllowed");
            final int _cursorIndexOfTopUpWithStableCoinReason = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithStableCoin_reason");
            final int _cursorIndexOfBankTransferOutSwiftIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutSwift_isAllowed");
            final int _cursorIndexOfBankTransferOutSwiftReason = CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutSwift_reason");
            final int _cursorIndexOfBankTransferOutSepaIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutSepa_isAllowed");
            final int _cursorIndexOfBankTransferOutSepaReason = CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutSepa_reason");
            final int _cursorIndexOfBankTransferOutFPaymentsIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutFPayments_isAllowed");
            final int _cursorIndexOfBankTransferOutFPaymentsReason = CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutFPayments_reason");
            final int _cursorIndexOfBankTransferOutRequestRequisitesIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutRequestRequisites_isAllowed");
            final int _cursorIndexOfBankTransferOutRequestRequisitesReason = CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferOutRequestRequisites_reason");
            final int _cursorIndexOfTransferOutStableCoinIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "transferOutStableCoin_isAllowed");
            final int _cursorIndexOfTransferOutStableCoinReason = CursorUtil.getColumnIndexOrThrow(cursor, "transferOutStableCoin_reason");
            final int _cursorIndexOfWithdrawFundsToCardIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "withdrawFundsToCard_isAllowed");
            final int _cursorIndexOfWithdrawFundsToCardReason = CursorUtil.getColumnIndexOrThrow(cursor, "withdrawFundsToCard_reason");
            final int _cursorIndexOfCloseIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "close_isAllowed");
            final int _cursorIndexOfCloseReason = CursorUtil.getColumnIndexOrThrow(cursor, "close_reason");
            // Raw-typed map from account id to a list. It ends with one entry per distinct id in
            // the result, so rows that share an id also share one list.
            final androidx.collection.ArrayMap _collectionCards = new androidx.collection.ArrayMap<>();
            // The first pass only gathers ids. No entity is built yet.
            while (cursor.moveToNext()) {
                final String _tmpKey = cursor.getString(_cursorIndexOfId);
                // Get-then-put keeps the first list made for an id. With rows for ids A, B, A, the
                // map ends with two keys, and the second A row reuses A's list.
                ArrayList _tmpCardsCollection = (ArrayList) _collectionCards.get(_tmpKey);
                if (_tmpCardsCollection == null) {
                    _tmpCardsCollection = new ArrayList<>();
                    _collectionCards.put(_tmpKey, _tmpCardsCollection);
                }
            }
            // Rewinds to before the first row. Without this, the second loop's first moveToNext
            // would return false, and the result would be empty even when rows exist.
            cursor.moveToPosition(-1);
            // Fills the per-account lists of related rows keyed by account id.
            BaseFiatAccountDaoImpl.access$6200(dao, _collectionCards);
            // Capacity is the row count because the loop below adds exactly one aggregate per row,
            // whether or not the entity is null.
            final List<AccountAggregate> _result = new ArrayList<>(cursor.getCount());
            // The second pass visits the same rows in the same order as the first.
            while(cursor.moveToNext()) {
                final FlatFiatAccountEntity _item;
                // A row where every account column is null yields no account entity.
                if (!(cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCurrency) && cursor.isNull(_cursorIndexOfCreated) && cursor.isNull(_cursorIndexOfFiatAccountType) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfStatusReason) && cursor.isNull(_cursorIndexOfWarning) && cursor.isNull(_cursorIndexOfSortCode) && cursor.isNull(_cursorIndexOfAccountNumber) && cursor.isNull(_cursorIndexOfExpiryDate) && cursor.isNull(_cursorIndexOfBeneficiary) && cursor.isNull(_cursorIndexOfExchangePrecision) && cursor.isNull(_cursorIndexOfSwiftiban) && cursor.isNull(_cursorIndexOfSwiftbic) && cursor.isNull(_cursorIndexOfSwiftbankAddress) && cursor.isNull(_cursorIndexOfSwiftbankName) && cursor.isNull(_cursorIndexOfSepaiban) && cursor.isNull(_cursorIndexOfSepabic) && cursor.isNull(_cursorIndexOfSepabankAddress) && cursor.isNull(_cursorIndexOfSepadestinationCountry) && cursor.isNull(_cursorIndexOfStableCoinfederationAddress) && cursor.isNull(_cursorIndexOfStableCoinaddress) && cursor.isNull(_cursorIndexOfStableCoinmemo) && cursor.isNull(_cursorIndexOfStableCoincurrency) && cursor.isNull(_cursorIndexOfExchangeToIsAllowed) && cursor.isNull(_cursorIndexOfExchangeToReason) && cursor.isNull(_cursorIndexOfExchangeFromIsAllowed) && cursor.isNull(_cursorIndexOfExchangeFromReason) && cursor.isNull(_cursorIndexOfTopUpWithExternalCardIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithExternalCardReason) && cursor.isNull(_cursorIndexOfTopUpWithSwiftIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithSwiftReason) && cursor.isNull(_cursorIndexOfTopUpWithSepaIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithSepaReason) && cursor.isNull(_cursorIndexOfTopUpWithFPaymentsIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithFPaymentsReason) && cursor.isNull(_cursorIndexOfTopUpWithStableCoinIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithStableCoinReason) && cursor.isNull(_cursorIndexOfBankTransferOutSwiftIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutSwiftReason) && cursor.isNull(_cursorIndexOfBankTransferOutSepaIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutSepaReason) && cursor.isNull(_cursorIndexOfBankTransferOutFPaymentsIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutFPaymentsReason) && cursor.isNull(_cursorIndexOfBankTransferOutRequestRequisitesIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutRequestRequisitesReason) && cursor.isNull(_cursorIndexOfTransferOutStableCoinIsAllowed) && cursor.isNull(_cursorIndexOfTransferOutStableCoinReason) && cursor.isNull(_cursorIndexOfWithdrawFundsToCardIsAllowed) && cursor.isNull(_cursorIndexOfWithdrawFundsToCardReason) && cursor.isNull(_cursorIndexOfCloseIsAllowed) && cursor.isNull(_cursorIndexOfCloseReason))) {
                    // The id is read as a string. The same column is read again near the end of
                    // the loop to find this row's list.
                    final String _tmpId;
                    _tmpId = cursor.getString(_cursorIndexOfId);
                    final String _tmp;
                    // Currency is stored as text and turned into a Currency.FiatCurrency by
                    // __typeConverters. The string is passed on without its own null check.
                    _tmp = cursor.getString(_cursorIndexOfCurrency);
                    final Currency.FiatCurrency _tmpCurrency;
                    _tmpCurrency = dao.__typeConverters.toFiatCurrency(_tmp);
                    final Long _tmp_1;
                    // created is checked for SQL NULL before getLong, so a missing timestamp
                    // reaches toDateTime as a null Long rather than as a number. Any stored
                    // integer goes through unchanged.
                    if (cursor.isNull(_cursorIndexOfCreated)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getLong(_cursorIndexOfCreated);
                    }
                    final DateTime _tmpCreated;
                    _tmpCreated = dao.__typeConverters.toDateTime(_tmp_1);
                    final CardKind _tmpFiatAccountType;
                    final int _tmp_2;
                    // The four enum columns are read with getInt directly, without the isNull
                    // check used for the timestamps. Each int code is mapped by its own method of
                    // __fiatAccountEnumConverter: type, status, status reason and warning.
                    _tmp_2 = cursor.getInt(_cursorIndexOfFiatAccountType);
                    _tmpFiatAccountType = dao.__fiatAccountEnumConverter.intToFiatAccountType(_tmp_2);
                    final DbAccountStatus _tmpStatus;
                    final int _tmp_3;
                    _tmp_3 = cursor.getInt(_cursorIndexOfStatus);
                    _tmpStatus = dao.__fiatAccountEnumConverter.intToStatus(_tmp_3);
                    final BlockReason _tmpStatusReason;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(_cursorIndexOfStatusReason);
                    _tmpStatusReason = dao.__fiatAccountEnumConverter.intToStatusReason(_tmp_4);
                    final AccountFreezeReason _tmpWarning;
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfWarning);
                    _tmpWarning = dao.__fiatAccountEnumConverter.intToWarning(_tmp_5);
                    final String _tmpSortCode;
                    // Sort code and account number are kept as raw strings with no conversion.
                    _tmpSortCode = cursor.getString(_cursorIndexOfSortCode);
                    final String _tmpAccountNumber;
                    _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
                    final Long _tmp_6;
                    // expiryDate uses the same null-preserving pattern as created, so an account
                    // without an expiry date gets whatever toDateTime returns for a null Long.
                    if (cursor.isNull(_cursorIndexOfExpiryDate)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = cursor.getLong(_cursorIndexOfExpiryDate);
                    }
                    final DateTime _tmpExpiryDate;
                    _tmpExpiryDate = dao.__typeConverters.toDateTime(_tmp_6);
                    final String _tmpBeneficiary;
                    _tmpBeneficiary = cursor.getString(_cursorIndexOfBeneficiary);
                    final int _tmpExchangePrecision;
                    // exchangePrecision is a primitive int, so unlike the timestamps it cannot
                    // carry a null into the entity.
                    _tmpExchangePrecision = cursor.getInt(_cursorIndexOfExchangePrecision);
                    final SwiftDetailsEntity _tmpSwiftDetails;
                    // The SWIFT details object is null only when all four swift columns are SQL
                    // NULL. If even one is set, such as only swiftbic, an object is built, and the
                    // other three fields get whatever getString returns for their columns.
                    if (cursor.isNull(_cursorIndexOfSwiftiban) && cursor.isNull(_cursorIndexOfSwiftbic) && cursor.isNull(_cursorIndexOfSwiftbankAddress) && cursor.isNull(_cursorIndexOfSwiftbankName)) {
                        _tmpSwiftDetails = null;
                    } else {
                        final String _tmpIban;
                        _tmpIban = cursor.getString(_cursorIndexOfSwiftiban);
                        final String _tmpBic;
                        _tmpBic = cursor.getString(_cursorIndexOfSwiftbic);
                        final String _tmpBankAddress;
                        _tmpBankAddress = cursor.getString(_cursorIndexOfSwiftbankAddress);
                        final String _tmpBankName;
                        _tmpBankName = cursor.getString(_cursorIndexOfSwiftbankName);
                        // The argument order is iban, bic, bank address, bank name, and it must
                        // stay in step with the SwiftDetailsEntity constructor. All four are
                        // Strings, so a swap would still compile.
                        _tmpSwiftDetails = new SwiftDetailsEntity(_tmpIban,_tmpBic,_tmpBankAddress,_tmpBankName);
                    }
                    final SepaDetailsEntity _tmpSepaDetails;
                    // SEPA details use the same all-null rule over their own four columns. The
                    // fourth field is the destination country instead of a bank name.
                    if (cursor.isNull(_cursorIndexOfSepaiban) && cursor.isNull(_cursorIndexOfSepabic) && cursor.isNull(_cursorIndexOfSepabankAddress) && cursor.isNull(_cursorIndexOfSepadestinationCountry)) {
                        _tmpSepaDetails = null;
                    } else {
                        final String _tmpIban_1;
                        _tmpIban_1 = cursor.getString(_cursorIndexOfSepaiban);
                        final String _tmpBic_1;
                        _tmpBic_1 = cursor.getString(_cursorIndexOfSepabic);
                        final String _tmpBankAddress_1;
                        _tmpBankAddress_1 = cursor.getString(_cursorIndexOfSepabankAddress);
                        final String _tmpDestinationCountry;
                        _tmpDestinationCountry = cursor.getString(_cursorIndexOfSepadestinationCountry);
                        // Four String arguments again, so the compiler cannot catch a reordering
                        // here.
                        _tmpSepaDetails = new SepaDetailsEntity(_tmpIban_1,_tmpBic_1,_tmpBankAddress_1,_tmpDestinationCountry);
                    }
                    final StableCoinDetailsEntity _tmpStableCoinDetails;
                    // Stable-coin details follow the same all-null rule. Here stableCoincurrency
                    // stays a plain string and is not converted through toFiatCurrency like the
                    // account currency.
                    if (cursor.isNull(_cursorIndexOfStableCoinfederationAddress) && cursor.isNull(_cursorIndexOfStableCoinaddress) && cursor.isNull(_cursorIndexOfStableCoinmemo) && cursor.isNull(_cursorIndexOfStableCoincurrency)) {
                        _tmpStableCoinDetails = null;
                    } else {
                        final String _tmpFederationAddress;
                        _tmpFederationAddress = cursor.getString(_cursorIndexOfStableCoinfederationAddress);
                        final String _tmpAddress;
                        _tmpAddress = cursor.getString(_cursorIndexOfStableCoinaddress);
                        final String _tmpMemo;
                        _tmpMemo = cursor.getString(_cursorIndexOfStableCoinmemo);
                        final String _tmpCurrency_1;
                        _tmpCurrency_1 = cursor.getString(_cursorIndexOfStableCoincurrency);
                        _tmpStableCoinDetails = new StableCoinDetailsEntity(_tmpFederationAddress,_tmpAddress,_tmpMemo,_tmpCurrency_1);
                    }
                    final FiatAccountActionsEntity _tmpActions;
                    // The whole actions object is null only when all 28 action columns are null.
                    // One set column is enough to build it: for example, close_isAllowed = 1 alone
                    // builds the object, with the other 13 actions left null.
                    if (cursor.isNull(_cursorIndexOfExchangeToIsAllowed) && cursor.isNull(_cursorIndexOfExchangeToReason) && cursor.isNull(_cursorIndexOfExchangeFromIsAllowed) && cursor.isNull(_cursorIndexOfExchangeFromReason) && cursor.isNull(_cursorIndexOfTopUpWithExternalCardIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithExternalCardReason) && cursor.isNull(_cursorIndexOfTopUpWithSwiftIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithSwiftReason) && cursor.isNull(_cursorIndexOfTopUpWithSepaIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithSepaReason) && cursor.isNull(_cursorIndexOfTopUpWithFPaymentsIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithFPaymentsReason) && cursor.isNull(_cursorIndexOfTopUpWithStableCoinIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithStableCoinReason) && cursor.isNull(_cursorIndexOfBankTransferOutSwiftIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutSwiftReason) && cursor.isNull(_cursorIndexOfBankTransferOutSepaIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutSepaReason) && cursor.isNull(_cursorIndexOfBankTransferOutFPaymentsIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutFPaymentsReason) && cursor.isNull(_cursorIndexOfBankTransferOutRequestRequisitesIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutRequestRequisitesReason) && cursor.isNull(_cursorIndexOfTransferOutStableCoinIsAllowed) && cursor.isNull(_cursorIndexOfTransferOutStableCoinReason) && cursor.isNull(_cursorIndexOfWithdrawFundsToCardIsAllowed) && cursor.isNull(_cursorIndexOfWithdrawFundsToCardReason) && cursor.isNull(_cursorIndexOfCloseIsAllowed) && cursor.isNull(_cursorIndexOfCloseReason)) {
                        _tmpActions = null;
                    } else {
                        final ActionEntity _tmpExchangeTo;
                        // Each action follows one pattern. It is null when both of its columns are
                        // null. Otherwise isAllowed is true for any nonzero int (1 or 2 gives
                        // true, 0 gives false), and the reason int goes through codeToReason.
                        if (cursor.isNull(_cursorIndexOfExchangeToIsAllowed) && cursor.isNull(_cursorIndexOfExchangeToReason)) {
                            _tmpExchangeTo = null;
                        } else {
                            final boolean _tmpIsAllowed;
                            final int _tmp_7;
                            _tmp_7 = cursor.getInt(_cursorIndexOfExchangeToIsAllowed);
                            _tmpIsAllowed = _tmp_7 != 0;
                            final DbReason _tmpReason;
                            final int _tmp_8;
                            _tmp_8 = cursor.getInt(_cursorIndexOfExchangeToReason);
                            // Every action reason is an integer code, and dao.actionConverter maps
                            // it to a DbReason.
                            _tmpReason = dao.__actionReasonConverter.codeToReason(_tmp_8);
                            _tmpExchangeTo = new ActionEntity(_tmpIsAllowed,_tmpReason);
                        }
                        final ActionEntity _tmpExchangeFrom;
                        // exchangeFrom is decided independently of exchangeTo, so a row can have
                        // one action without the other.
                        if (cursor.isNull(_cursorIndexOfExchangeFromIsAllowed) && cursor.isNull(_cursorIndexOfExchangeFromReason)) {
                            _tmpExchangeFrom = null;
                        } else {
                            final boolean _tmpIsAllowed_1;
                            final int _tmp_9;
                            _tmp_9 = cursor.getInt(_cursorIndexOfExchangeFromIsAllowed);
                            _tmpIsAllowed_1 = _tmp_9 != 0;
                            final DbReason _tmpReason_1;
                            final int _tmp_10;
                            _tmp_10 = cursor.getInt(_cursorIndexOfExchangeFromReason);
                            _tmpReason_1 = dao.__actionReasonConverter.codeToReason(_tmp_10);
                            _tmpExchangeFrom = new ActionEntity(_tmpIsAllowed_1,_tmpReason_1);
                        }
                        final ActionEntity _tmpTopUpWithExternalCard;
                        // The pair check uses &&, so a reason without an isAllowed value still
                        // builds an ActionEntity. The missing isAllowed is then read through
                        // getInt like any other value.
                        if (cursor.isNull(_cursorIndexOfTopUpWithExternalCardIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithExternalCardReason)) {
                            _tmpTopUpWithExternalCard = null;
                        } else {
                            final boolean _tmpIsAllowed_2;
                            final int _tmp_11;
                            _tmp_11 = cursor.getInt(_cursorIndexOfTopUpWithExternalCardIsAllowed);
                            _tmpIsAllowed_2 = _tmp_11 != 0;
                            final DbReason _tmpReason_2;
                            final int _tmp_12;
                            _tmp_12 = cursor.getInt(_cursorIndexOfTopUpWithExternalCardReason);
                            _tmpReason_2 = dao.__actionReasonConverter.codeToReason(_tmp_12);
                            _tmpTopUpWithExternalCard = new ActionEntity(_tmpIsAllowed_2,_tmpReason_2);
                        }
                        final ActionEntity _tmpTopUpWithSwift;
                        // These action columns are separate from the swift detail columns, so a
                        // row can carry a topUpWithSwift action while the SWIFT details object is
                        // null.
                        if (cursor.isNull(_cursorIndexOfTopUpWithSwiftIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithSwiftReason)) {
                            _tmpTopUpWithSwift = null;
                        } else {
                            final boolean _tmpIsAllowed_3;
                            final int _tmp_13;
                            _tmp_13 = cursor.getInt(_cursorIndexOfTopUpWithSwiftIsAllowed);
                            _tmpIsAllowed_3 = _tmp_13 != 0;
                            final DbReason _tmpReason_3;
                            final int _tmp_14;
                            _tmp_14 = cursor.getInt(_cursorIndexOfTopUpWithSwiftReason);
                            _tmpReason_3 = dao.__actionReasonConverter.codeToReason(_tmp_14);
                            _tmpTopUpWithSwift = new ActionEntity(_tmpIsAllowed_3,_tmpReason_3);
                        }
                        final ActionEntity _tmpTopUpWithSepa;
                        // Example: topUpWithSepa_isAllowed = 0 and topUpWithSepa_reason = 3 give
                        // an ActionEntity with isAllowed false and the reason mapped from code 3.
                        // They do not give a null action.
                        if (cursor.isNull(_cursorIndexOfTopUpWithSepaIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithSepaReason)) {
                            _tmpTopUpWithSepa = null;
                        } else {
                            final boolean _tmpIsAllowed_4;
                            final int _tmp_15;
                            _tmp_15 = cursor.getInt(_cursorIndexOfTopUpWithSepaIsAllowed);
                            _tmpIsAllowed_4 = _tmp_15 != 0;
                            final DbReason _tmpReason_4;
                            final int _tmp_16;
                            _tmp_16 = cursor.getInt(_cursorIndexOfTopUpWithSepaReason);
                            _tmpReason_4 = dao.__actionReasonConverter.codeToReason(_tmp_16);
                            _tmpTopUpWithSepa = new ActionEntity(_tmpIsAllowed_4,_tmpReason_4);
                        }
                        final ActionEntity _tmpTopUpWithFPayments;
                        // Every action's reason goes through the same codeToReason converter, so a
                        // given code maps to the same DbReason whichever action it belongs to.
                        if (cursor.isNull(_cursorIndexOfTopUpWithFPaymentsIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithFPaymentsReason)) {
                            _tmpTopUpWithFPayments = null;
                        } else {
                            final boolean _tmpIsAllowed_5;
                            final int _tmp_17;
                            _tmp_17 = cursor.getInt(_cursorIndexOfTopUpWithFPaymentsIsAllowed);
                            _tmpIsAllowed_5 = _tmp_17 != 0;
                            final DbReason _tmpReason_5;
                            final int _tmp_18;
                            _tmp_18 = cursor.getInt(_cursorIndexOfTopUpWithFPaymentsReason);
                            _tmpReason_5 = dao.__actionReasonConverter.codeToReason(_tmp_18);
                            _tmpTopUpWithFPayments = new ActionEntity(_tmpIsAllowed_5,_tmpReason_5);
                        }
                        final ActionEntity _tmpTopUpWithStableCoin;
                        // Like the top-up pairs above, this pair is independent of the stableCoin
                        // detail columns read earlier.
                        if (cursor.isNull(_cursorIndexOfTopUpWithStableCoinIsAllowed) && cursor.isNull(_cursorIndexOfTopUpWithStableCoinReason)) {
                            _tmpTopUpWithStableCoin = null;
                        } else {
                            final boolean _tmpIsAllowed_6;
                            final int _tmp_19;
                            _tmp_19 = cursor.getInt(_cursorIndexOfTopUpWithStableCoinIsAllowed);
                            _tmpIsAllowed_6 = _tmp_19 != 0;
                            final DbReason _tmpReason_6;
                            final int _tmp_20;
                            _tmp_20 = cursor.getInt(_cursorIndexOfTopUpWithStableCoinReason);
                            _tmpReason_6 = dao.__actionReasonConverter.codeToReason(_tmp_20);
                            _tmpTopUpWithStableCoin = new ActionEntity(_tmpIsAllowed_6,_tmpReason_6);
                        }
                        final ActionEntity _tmpBankTransferOutSwift;
                        // The outgoing-transfer actions start here. They are read independently of
                        // the matching top-up actions, so topUpWithSwift may be allowed while
                        // bankTransferOutSwift is not.
                        if (cursor.isNull(_cursorIndexOfBankTransferOutSwiftIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutSwiftReason)) {
                            _tmpBankTransferOutSwift = null;
                        } else {
                            final boolean _tmpIsAllowed_7;
                            final int _tmp_21;
                            _tmp_21 = cursor.getInt(_cursorIndexOfBankTransferOutSwiftIsAllowed);
                            _tmpIsAllowed_7 = _tmp_21 != 0;
                            final DbReason _tmpReason_7;
                            final int _tmp_22;
                            _tmp_22 = cursor.getInt(_cursorIndexOfBankTransferOutSwiftReason);
                            _tmpReason_7 = dao.__actionReasonConverter.codeToReason(_tmp_22);
                            _tmpBankTransferOutSwift = new ActionEntity(_tmpIsAllowed_7,_tmpReason_7);
                        }
                        final ActionEntity _tmpBankTransferOutSepa;
                        if (cursor.isNull(_cursorIndexOfBankTransferOutSepaIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutSepaReason)) {
                            _tmpBankTransferOutSepa = null;
                        } else {
                            final boolean _tmpIsAllowed_8;
                            final int _tmp_23;
                            _tmp_23 = cursor.getInt(_cursorIndexOfBankTransferOutSepaIsAllowed);
                            _tmpIsAllowed_8 = _tmp_23 != 0;
                            final DbReason _tmpReason_8;
                            final int _tmp_24;
                            _tmp_24 = cursor.getInt(_cursorIndexOfBankTransferOutSepaReason);
                            _tmpReason_8 = dao.__actionReasonConverter.codeToReason(_tmp_24);
                            _tmpBankTransferOutSepa = new ActionEntity(_tmpIsAllowed_8,_tmpReason_8);
                        }
                        final ActionEntity _tmpBankTransferOutFPayments;
                        if (cursor.isNull(_cursorIndexOfBankTransferOutFPaymentsIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutFPaymentsReason)) {
                            _tmpBankTransferOutFPayments = null;
                        } else {
                            final boolean _tmpIsAllowed_9;
                            final int _tmp_25;
                            _tmp_25 = cursor.getInt(_cursorIndexOfBankTransferOutFPaymentsIsAllowed);
                            _tmpIsAllowed_9 = _tmp_25 != 0;
                            final DbReason _tmpReason_9;
                            final int _tmp_26;
                            _tmp_26 = cursor.getInt(_cursorIndexOfBankTransferOutFPaymentsReason);
                            _tmpReason_9 = dao.__actionReasonConverter.codeToReason(_tmp_26);
                            _tmpBankTransferOutFPayments = new ActionEntity(_tmpIsAllowed_9,_tmpReason_9);
                        }
                        final ActionEntity _tmpBankTransferOutRequestRequisites;
                        if (cursor.isNull(_cursorIndexOfBankTransferOutRequestRequisitesIsAllowed) && cursor.isNull(_cursorIndexOfBankTransferOutRequestRequisitesReason)) {
                            _tmpBankTransferOutRequestRequisites = null;
                        } else {
                            final boolean _tmpIsAllowed_10;
                            final int _tmp_27;
                            _tmp_27 = cursor.getInt(_cursorIndexOfBankTransferOutRequestRequisitesIsAllowed);
                            _tmpIsAllowed_10 = _tmp_27 != 0;
                            final DbReason _tmpReason_10;
                            final int _tmp_28;
                            _tmp_28 = cursor.getInt(_cursorIndexOfBankTransferOutRequestRequisitesReason);
                            _tmpReason_10 = dao.__actionReasonConverter.codeToReason(_tmp_28);
                            _tmpBankTransferOutRequestRequisites = new ActionEntity(_tmpIsAllowed_10,_tmpReason_10);
                        }
                        final ActionEntity _tmpTransferOutStableCoin;
                        if (cursor.isNull(_cursorIndexOfTransferOutStableCoinIsAllowed) && cursor.isNull(_cursorIndexOfTransferOutStableCoinReason)) {
                            _tmpTransferOutStableCoin = null;
                        } else {
                            final boolean _tmpIsAllowed_11;
                            final int _tmp_29;
                            _tmp_29 = cursor.getInt(_cursorIndexOfTransferOutStableCoinIsAllowed);
                            _tmpIsAllowed_11 = _tmp_29 != 0;
                            final DbReason _tmpReason_11;
                            final int _tmp_30;
                            _tmp_30 = cursor.getInt(_cursorIndexOfTransferOutStableCoinReason);
                            _tmpReason_11 = dao.__actionReasonConverter.codeToReason(_tmp_30);
                            _tmpTransferOutStableCoin = new ActionEntity(_tmpIsAllowed_11,_tmpReason_11);
                        }
                        final ActionEntity _tmpWithdrawFundsToCard;
                        if (cursor.isNull(_cursorIndexOfWithdrawFundsToCardIsAllowed) && cursor.isNull(_cursorIndexOfWithdrawFundsToCardReason)) {
                            _tmpWithdrawFundsToCard = null;
                        } else {
                            final boolean _tmpIsAllowed_12;
                            final int _tmp_31;
                            _tmp_31 = cursor.getInt(_cursorIndexOfWithdrawFundsToCardIsAllowed);
                            _tmpIsAllowed_12 = _tmp_31 != 0;
                            final DbReason _tmpReason_12;
                            final int _tmp_32;
                            _tmp_32 = cursor.getInt(_cursorIndexOfWithdrawFundsToCardReason);
                            _tmpReason_12 = dao.__actionReasonConverter.codeToReason(_tmp_32);
                            _tmpWithdrawFundsToCard = new ActionEntity(_tmpIsAllowed_12,_tmpReason_12);
                        }
                        final ActionEntity _tmpClose;
                        // Last of the 14 pairs. Adding an action means extending the column
                        // lookups, the row-level all-null check, the 28-column check above, a pair
                        // read like this one and the constructor call below, all together.
                        if (cursor.isNull(_cursorIndexOfCloseIsAllowed) && cursor.isNull(_cursorIndexOfCloseReason)) {
                            _tmpClose = null;
                        } else {
                            final boolean _tmpIsAllowed_13;
                            final int _tmp_33;
                            _tmp_33 = cursor.getInt(_cursorIndexOfCloseIsAllowed);
                            _tmpIsAllowed_13 = _tmp_33 != 0;
                            final DbReason _tmpReason_13;
                            final int _tmp_34;
                            _tmp_34 = cursor.getInt(_cursorIndexOfCloseReason);
                            _tmpReason_13 = dao.__actionReasonConverter.codeToReason(_tmp_34);
                            _tmpClose = new ActionEntity(_tmpIsAllowed_13,_tmpReason_13);
                        }
                        // Fourteen ActionEntity arguments of one type are passed by position,
                        // exchangeTo first and close last. The order must match the
                        // FiatAccountActionsEntity constructor, or actions would be swapped
                        // without any compile error.
                        _tmpActions = new FiatAccountActionsEntity(_tmpExchangeTo,_tmpExchangeFrom,_tmpTopUpWithExternalCard,_tmpTopUpWithSwift,_tmpTopUpWithSepa,_tmpTopUpWithFPayments,_tmpTopUpWithStableCoin,_tmpBankTransferOutSwift,_tmpBankTransferOutSepa,_tmpBankTransferOutFPayments,_tmpBankTransferOutRequestRequisites,_tmpTransferOutStableCoin,_tmpWithdrawFundsToCard,_tmpClose);
                    }
                    // The constructor order differs from the column order: expiryDate comes after
                    // the three detail objects, and actions, beneficiary and exchangePrecision
                    // come last. Swapping two arguments of the same type, such as sortCode and
                    // accountNumber, would still compile.
                    _item = new FlatFiatAccountEntity(_tmpId,_tmpCurrency,_tmpCreated,_tmpFiatAccountType,_tmpStatus,_tmpStatusReason,_tmpWarning,_tmpSortCode,_tmpAccountNumber,_tmpSwiftDetails,_tmpSepaDetails,_tmpStableCoinDetails,_tmpExpiryDate,_tmpActions,_tmpBeneficiary,_tmpExchangePrecision);
                } else  {
                    // An all-null row still adds an aggregate to the result, only with a null
                    // entity.
                    _item = null;
                }
                // The id is read again from the cursor rather than taken from _tmpId, because
                // _tmpId exists only inside the non-null branch. The lookup returns the list the
                // map holds for this id after access$6200 ran.
                ArrayList _tmpCardsCollection = (ArrayList) _collectionCards.get(cursor.getString(_cursorIndexOfId));
                if (_tmpCardsCollection == null) {
                    // Fallback so the aggregate never receives a null list, even when the map has
                    // no entry for this id.
                    _tmpCardsCollection = new ArrayList<>();
                }
                // Rows with the same id receive the same list instance in their aggregates.
                final AccountAggregate _item_1 = new AccountAggregate(_item,_tmpCardsCollection);
                _result.add(_item_1);
            }
            // The returned aggregates hold only values already read from the cursor, so they stay
            // usable after the finally block closes it.
            return _result;
        } finally {
            // Runs on success and on any exception from the converters or column lookups. Only the
            // cursor is closed here, not the statement.
            cursor.close();
        }
    }
}
