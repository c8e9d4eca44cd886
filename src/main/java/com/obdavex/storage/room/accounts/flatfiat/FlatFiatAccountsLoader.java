/*
 * Turns the rows of a prepared account query into a list of AccountAggregate, each pairing a
 * FlatFiatAccountEntity rebuilt from flat columns with a list of cards. call() reads the cursor
 * twice. The first pass puts one empty list per account id into a map and hands the map to the
 * DAO. The second pass rebuilds each account through the DAO's type, enum and action-reason
 * converters and attaches the list stored under that row's id. The prepared statement outlives
 * each call and is released only in finalize, so the same loader can run its query more than once.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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
 * All work happens inside call(). Each call opens a fresh cursor over the same prepared statement
 * and builds a new list, so earlier results are never changed by a later run.
 */
class FlatFiatAccountsLoader implements Callable<List<AccountAggregate>> {
  /**
   * The owning DAO supplies the database to query, the three converters used to decode stored
   * codes and strings, and the access$6200 step that receives the map of per-id lists.
   */
  final BaseFiatAccountDaoImpl dao;
  /**
   * The prepared query's result must contain every column name looked up in call(). The statement
   * is not released at the end of a run, only in finalize.
   */
  final RoomSQLiteQuery _statement;

  FlatFiatAccountsLoader(BaseFiatAccountDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  protected void finalize() {
    // Releasing the statement here rather than at the end of call() keeps it usable for repeated
    // calls. It is returned only when the loader itself is garbage collected, not when a run
    // finishes.
    _statement.release();
  }

  @Override
  public List<AccountAggregate> call() throws Exception {
    // Runs the prepared query against the DAO's database. Everything after this line sits inside
    // try, so the cursor is closed on both the normal and the exceptional path.
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, true);
    try {
      // Column positions are looked up by name once, before any row is read. If any of these 52
      // names is absent from the result, getColumnIndexOrThrow throws and no list is returned.
      // Names ending in _isAllowed and _reason come in pairs, one pair for each of the 14 actions.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfFiatAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "fiatAccountType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusReason = CursorUtil.getColumnIndexOrThrow(_cursor, "statusReason");
      final int _cursorIndexOfWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "warning");
      final int _cursorIndexOfSortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sortCode");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfBeneficiary = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiary");
      final int _cursorIndexOfExchangePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangePrecision");
      final int _cursorIndexOfSwiftiban = CursorUtil.getColumnIndexOrThrow(_cursor, "swiftiban");
      final int _cursorIndexOfSwiftbic = CursorUtil.getColumnIndexOrThrow(_cursor, "swiftbic");
      final int _cursorIndexOfSwiftbankAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "swiftbankAddress");
      final int _cursorIndexOfSwiftbankName = CursorUtil.getColumnIndexOrThrow(_cursor, "swiftbankName");
      final int _cursorIndexOfSepaIban = CursorUtil.getColumnIndexOrThrow(_cursor, "sepaiban");
      final int _cursorIndexOfSepaBic = CursorUtil.getColumnIndexOrThrow(_cursor, "sepabic");
      final int _cursorIndexOfSepaBankAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sepabankAddress");
      final int _cursorIndexOfSepadestinationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "sepadestinationCountry");
      final int _cursorIndexOfStableCoinStableCoinfederationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "stableCoinfederationAddress");
      final int _cursorIndexOfStableCoinStableCoinaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "stableCoinaddress");
      final int _cursorIndexOfStableCoinStableCoinmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "stableCoinmemo");
      final int _cursorIndexOfStableCoinStableCoincurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "stableCoincurrency");
      final int _cursorIndexOfActionsExchangeToIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeTo_isAllowed");
      final int _cursorIndexOfActionsExchangeToReason = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeTo_reason");
      final int _cursorIndexOfActionsExchangeFromIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFrom_isAllowed");
      final int _cursorIndexOfActionsExchangeFromReason = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFrom_reason");
      final int _cursorIndexOfActionsTopUpWithExternalCardIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithExternalCard_isAllowed");
      final int _cursorIndexOfActionsTopUpWithExternalCardReason = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithExternalCard_reason");
      final int _cursorIndexOfActionsTopUpWithSwiftIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithSwift_isAllowed");
      final int _cursorIndexOfActionsTopUpWithSwiftReason = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithSwift_reason");
      final int _cursorIndexOfActionsTopUpWithSepaIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithSepa_isAllowed");
      final int _cursorIndexOfActionsTopUpWithSepaReason = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithSepa_reason");
      final int _cursorIndexOfActionsTopUpWithFPaymentsIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithFPayments_isAllowed");
      final int _cursorIndexOfActionsTopUpWithFPaymentsReason = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithFPayments_reason");
      final int _cursorIndexOfActionsTopUpWithStableCoinIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithStableCoin_isAllowed");
      final int _cursorIndexOfActionsTopUpWithStableCoinReason = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithStableCoin_reason");
      final int _cursorIndexOfActionsBankTransferOutSwiftIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferOutSwift_isAllowed");
      final int _cursorIndexOfActionsBankTransferOutSwiftReason = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferOutSwift_reason");
      final int _cursorIndexOfActionsBankTransferOutSepaIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferOutSepa_isAllowed");
      final int _cursorIndexOfActionsBankTransferOutSepaReason = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferOutSepa_reason");
      final int _cursorIndexOfActionsBankTransferOutFPaymentsIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferOutFPayments_isAllowed");
      final int _cursorIndexOfActionsBankTransferOutFPaymentsReason = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferOutFPayments_reason");
      final int _cursorIndexOfActionsBankTransferOutRequestRequisitesIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferOutRequestRequisites_isAllowed");
      final int _cursorIndexOfActionsBankTransferOutRequestRequisitesReason = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferOutRequestRequisites_reason");
      final int _cursorIndexOfActionsTransferOutStableCoinIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "transferOutStableCoin_isAllowed");
      final int _cursorIndexOfActionsTransferOutStableCoinReason = CursorUtil.getColumnIndexOrThrow(_cursor, "transferOutStableCoin_reason");
      final int _cursorIndexOfActionsWithdrawFundsToCardIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawFundsToCard_isAllowed");
      final int _cursorIndexOfActionsWithdrawFundsToCardReason = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawFundsToCard_reason");
      final int _cursorIndexOfActionsCloseIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "close_isAllowed");
      final int _cursorIndexOfActionsCloseReason = CursorUtil.getColumnIndexOrThrow(_cursor, "close_reason");
      // Collect account ids first so the related cards can be loaded in one pass
      final ArrayMap _collectionCards = new ArrayMap<>();
      // First pass. A list is created only when the id has none yet, so two rows with the same id
      // share one list and the map ends up with one entry per distinct id. Example: ids a, b, a
      // give two entries, not three.
      while (_cursor.moveToNext()) {
        final String _item;
        // The id is read as a string exactly as stored. The same column is read again as the key
        // in the second pass, so both passes see the same value for each row.
        _item = _cursor.getString(_cursorIndexOfId);
        ArrayList _tmpCardsCollection = (ArrayList) _collectionCards.get(_item);
        if (_tmpCardsCollection == null) {
          _tmpCardsCollection = new ArrayList();
          _collectionCards.put(_item, _tmpCardsCollection);
        }
      }
      // Rewinds to before the first row. Without this, the second loop's first moveToNext would
      // find no row and the result would be empty even though the query returned data.
      _cursor.moveToPosition(-1);
      // The map of per-id lists goes to access$6200 before any aggregate is built. The second pass
      // attaches these same list objects, so whatever that call puts in them is what each
      // aggregate carries.
      BaseFiatAccountDaoImpl.access$6200(dao, _collectionCards);
      // Sized to the row count, because exactly one aggregate is added per row. Rows whose account
      // part decodes to null still count.
      final List<AccountAggregate> _result = new ArrayList<AccountAggregate>(_cursor.getCount());
      // Second pass over the same rows in the same order, so the result keeps the query's row
      // order.
      while(_cursor.moveToNext()) {
        final FlatFiatAccountEntity _tmpA;
        // The embedded account is null only when every one of its columns is null
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfFiatAccountType) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusReason) && _cursor.isNull(_cursorIndexOfWarning) && _cursor.isNull(_cursorIndexOfSortCode) && _cursor.isNull(_cursorIndexOfAccountNumber) && _cursor.isNull(_cursorIndexOfExpiryDate) && _cursor.isNull(_cursorIndexOfBeneficiary) && _cursor.isNull(_cursorIndexOfExchangePrecision) && _cursor.isNull(_cursorIndexOfSwiftiban) && _cursor.isNull(_cursorIndexOfSwiftbic) && _cursor.isNull(_cursorIndexOfSwiftbankAddress) && _cursor.isNull(_cursorIndexOfSwiftbankName) && _cursor.isNull(_cursorIndexOfSepaIban) && _cursor.isNull(_cursorIndexOfSepaBic) && _cursor.isNull(_cursorIndexOfSepaBankAddress) && _cursor.isNull(_cursorIndexOfSepadestinationCountry) && _cursor.isNull(_cursorIndexOfStableCoinStableCoinfederationAddress) && _cursor.isNull(_cursorIndexOfStableCoinStableCoinaddress) && _cursor.isNull(_cursorIndexOfStableCoinStableCoinmemo) && _cursor.isNull(_cursorIndexOfStableCoinStableCoincurrency) && _cursor.isNull(_cursorIndexOfActionsExchangeToIsAllowed) && _cursor.isNull(_cursorIndexOfActionsExchangeToReason) && _cursor.isNull(_cursorIndexOfActionsExchangeFromIsAllowed) && _cursor.isNull(_cursorIndexOfActionsExchangeFromReason) && _cursor.isNull(_cursorIndexOfActionsTopUpWithExternalCardIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithExternalCardReason) && _cursor.isNull(_cursorIndexOfActionsTopUpWithSwiftIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithSwiftReason) && _cursor.isNull(_cursorIndexOfActionsTopUpWithSepaIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithSepaReason) && _cursor.isNull(_cursorIndexOfActionsTopUpWithFPaymentsIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithFPaymentsReason) && _cursor.isNull(_cursorIndexOfActionsTopUpWithStableCoinIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithStableCoinReason) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutSwiftIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutSwiftReason) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutSepaIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutSepaReason) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutFPaymentsIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutFPaymentsReason) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutRequestRequisitesIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutRequestRequisitesReason) && _cursor.isNull(_cursorIndexOfActionsTransferOutStableCoinIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTransferOutStableCoinReason) && _cursor.isNull(_cursorIndexOfActionsWithdrawFundsToCardIsAllowed) && _cursor.isNull(_cursorIndexOfActionsWithdrawFundsToCardReason) && _cursor.isNull(_cursorIndexOfActionsCloseIsAllowed) && _cursor.isNull(_cursorIndexOfActionsCloseReason))) {
          final String _tmpId;
          // The id is copied into the entity as a plain string, without a converter.
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final Currency.FiatCurrency _tmpCurrency;
          final String _tmp_1;
          // Currency is stored as a string and decoded by the DAO's type converter. What a null or
          // unrecognised string turns into depends entirely on toFiatCurrency.
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrency);
          _tmpCurrency = dao.__typeConverters.toFiatCurrency(_tmp_1);
          final DateTime _tmpCreated;
          final Long _tmp_2;
          // created is nullable. A NULL column becomes a null Long rather than 0L, so toDateTime
          // can tell a missing timestamp from a stored value of zero.
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
          }
          _tmpCreated = dao.__typeConverters.toDateTime(_tmp_2);
          final CardKind _tmpFiatAccountType;
          final int _tmp_3;
          // fiatAccountType, status, statusReason and warning are read as ints with no NULL check
          // and mapped through the DAO's fiat-account enum converter. What each integer code means
          // is defined by that converter, not here.
          _tmp_3 = _cursor.getInt(_cursorIndexOfFiatAccountType);
          _tmpFiatAccountType = dao.__fiatAccountEnumConverter.intToFiatAccountType(_tmp_3);
          final DbAccountStatus _tmpStatus;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
          _tmpStatus = dao.__fiatAccountEnumConverter.intToStatus(_tmp_4);
          final BlockReason _tmpStatusReason;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfStatusReason);
          _tmpStatusReason = dao.__fiatAccountEnumConverter.intToStatusReason(_tmp_5);
          final AccountFreezeReason _tmpWarning;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfWarning);
          _tmpWarning = dao.__fiatAccountEnumConverter.intToWarning(_tmp_6);
          final String _tmpSortCode;
          // sortCode, accountNumber and beneficiary are passed into the entity as plain strings,
          // without any converter.
          _tmpSortCode = _cursor.getString(_cursorIndexOfSortCode);
          final String _tmpAccountNumber;
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
          final DateTime _tmpExpiryDate;
          final Long _tmp_9;
          // expiryDate follows the same null-preserving path as created: isNull is checked first,
          // and toDateTime receives either null or the stored long.
          if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getLong(_cursorIndexOfExpiryDate);
          }
          _tmpExpiryDate = dao.__typeConverters.toDateTime(_tmp_9);
          final String _tmpBeneficiary;
          _tmpBeneficiary = _cursor.getString(_cursorIndexOfBeneficiary);
          final int _tmpExchangePrecision;
          // exchangePrecision is read into a primitive int, so the entity always gets a number
          // here. Unlike the two dates, there is no separate null case.
          _tmpExchangePrecision = _cursor.getInt(_cursorIndexOfExchangePrecision);
          final SwiftDetailsEntity _tmpSwiftDetails;
          // Each embedded detail group (SWIFT, SEPA, stable coin) is null only when all four of
          // its columns are NULL. If any one is set, an entity is built and the remaining fields
          // may be null strings. Example: a row with only swiftbic filled yields a
          // SwiftDetailsEntity whose iban, bankAddress and bankName are null.
          if (_cursor.isNull(_cursorIndexOfSwiftiban) && _cursor.isNull(_cursorIndexOfSwiftbic) && _cursor.isNull(_cursorIndexOfSwiftbankAddress) && _cursor.isNull(_cursorIndexOfSwiftbankName)) {
            _tmpSwiftDetails = null;
          } else {
            final String _tmpIban;
            _tmpIban = _cursor.getString(_cursorIndexOfSwiftiban);
            final String _tmpBic;
            _tmpBic = _cursor.getString(_cursorIndexOfSwiftbic);
            final String _tmpBankAddress;
            _tmpBankAddress = _cursor.getString(_cursorIndexOfSwiftbankAddress);
            final String _tmpBankName;
            _tmpBankName = _cursor.getString(_cursorIndexOfSwiftbankName);
            // Arguments follow the column order iban, bic, bankAddress, bankName, which must match
            // the SwiftDetailsEntity constructor's parameter order.
            _tmpSwiftDetails = new SwiftDetailsEntity(_tmpIban,_tmpBic,_tmpBankAddress,_tmpBankName);
          }
          final SepaDetailsEntity _tmpSepaDetails;
          // Same rule for SEPA: null when all four sepa columns are NULL, otherwise built from
          // whatever they hold.
          if (_cursor.isNull(_cursorIndexOfSepaIban) && _cursor.isNull(_cursorIndexOfSepaBic) && _cursor.isNull(_cursorIndexOfSepaBankAddress) && _cursor.isNull(_cursorIndexOfSepadestinationCountry)) {
            _tmpSepaDetails = null;
          } else {
            final String _tmpIban_1;
            _tmpIban_1 = _cursor.getString(_cursorIndexOfSepaIban);
            final String _tmpBic_1;
            _tmpBic_1 = _cursor.getString(_cursorIndexOfSepaBic);
            final String _tmpBankAddress_1;
            _tmpBankAddress_1 = _cursor.getString(_cursorIndexOfSepaBankAddress);
            final String _tmpDestinationCountry;
            _tmpDestinationCountry = _cursor.getString(_cursorIndexOfSepadestinationCountry);
            _tmpSepaDetails = new SepaDetailsEntity(_tmpIban_1,_tmpBic_1,_tmpBankAddress_1,_tmpDestinationCountry);
          }
          final StableCoinDetailsEntity _tmpStableCoinDetails;
          // Same rule for the stable-coin group. Its currency is kept as a raw string and not
          // passed through the fiat currency converter used for the account's own currency.
          if (_cursor.isNull(_cursorIndexOfStableCoinStableCoinfederationAddress) && _cursor.isNull(_cursorIndexOfStableCoinStableCoinaddress) && _cursor.isNull(_cursorIndexOfStableCoinStableCoinmemo) && _cursor.isNull(_cursorIndexOfStableCoinStableCoincurrency)) {
            _tmpStableCoinDetails = null;
          } else {
            final String _tmpFederationAddress;
            _tmpFederationAddress = _cursor.getString(_cursorIndexOfStableCoinStableCoinfederationAddress);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfStableCoinStableCoinaddress);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfStableCoinStableCoinmemo);
            final String _tmpCurrency_1;
            _tmpCurrency_1 = _cursor.getString(_cursorIndexOfStableCoinStableCoincurrency);
            _tmpStableCoinDetails = new StableCoinDetailsEntity(_tmpFederationAddress,_tmpAddress,_tmpMemo,_tmpCurrency_1);
          }
          final FiatAccountActionsEntity _tmpActions;
          // The actions holder is null only when all 28 action columns (14 actions, two columns
          // each) are NULL. A single non-null column is enough to build it, and every other action
          // inside it is then null.
          if (_cursor.isNull(_cursorIndexOfActionsExchangeToIsAllowed) && _cursor.isNull(_cursorIndexOfActionsExchangeToReason) && _cursor.isNull(_cursorIndexOfActionsExchangeFromIsAllowed) && _cursor.isNull(_cursorIndexOfActionsExchangeFromReason) && _cursor.isNull(_cursorIndexOfActionsTopUpWithExternalCardIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithExternalCardReason) && _cursor.isNull(_cursorIndexOfActionsTopUpWithSwiftIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithSwiftReason) && _cursor.isNull(_cursorIndexOfActionsTopUpWithSepaIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithSepaReason) && _cursor.isNull(_cursorIndexOfActionsTopUpWithFPaymentsIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithFPaymentsReason) && _cursor.isNull(_cursorIndexOfActionsTopUpWithStableCoinIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithStableCoinReason) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutSwiftIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutSwiftReason) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutSepaIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutSepaReason) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutFPaymentsIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutFPaymentsReason) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutRequestRequisitesIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutRequestRequisitesReason) && _cursor.isNull(_cursorIndexOfActionsTransferOutStableCoinIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTransferOutStableCoinReason) && _cursor.isNull(_cursorIndexOfActionsWithdrawFundsToCardIsAllowed) && _cursor.isNull(_cursorIndexOfActionsWithdrawFundsToCardReason) && _cursor.isNull(_cursorIndexOfActionsCloseIsAllowed) && _cursor.isNull(_cursorIndexOfActionsCloseReason)) {
            _tmpActions = null;
          } else {
            final ActionEntity _tmpExchangeTo;
            // Each action is null only when both its _isAllowed and _reason columns are NULL. If
            // just one of them is set, the other is still read with getInt and passed on.
            if (_cursor.isNull(_cursorIndexOfActionsExchangeToIsAllowed) && _cursor.isNull(_cursorIndexOfActionsExchangeToReason)) {
              _tmpExchangeTo = null;
            } else {
              final boolean _tmpIsAllowed;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfActionsExchangeToIsAllowed);
              // The flag is stored as an integer: 0 gives false and any other value gives true, so
              // 1 and 2 both mean allowed.
              _tmpIsAllowed = _tmp_11 != 0;
              final DbReason _tmpReason;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfActionsExchangeToReason);
              // The reason is stored as an int code and mapped to DbReason by the DAO's
              // action-reason converter. The same converter decodes every one of the 14 actions.
              _tmpReason = dao.__actionReasonConverter.codeToReason(_tmp_12);
              _tmpExchangeTo = new ActionEntity(_tmpIsAllowed,_tmpReason);
            }
            final ActionEntity _tmpExchangeFrom;
            // Same two-column rule as exchangeTo: null only when both exchangeFrom columns are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfActionsExchangeFromIsAllowed) && _cursor.isNull(_cursorIndexOfActionsExchangeFromReason)) {
              _tmpExchangeFrom = null;
            } else {
              final boolean _tmpIsAllowed_1;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfActionsExchangeFromIsAllowed);
              _tmpIsAllowed_1 = _tmp_13 != 0;
              final DbReason _tmpReason_1;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfActionsExchangeFromReason);
              _tmpReason_1 = dao.__actionReasonConverter.codeToReason(_tmp_14);
              _tmpExchangeFrom = new ActionEntity(_tmpIsAllowed_1,_tmpReason_1);
            }
            final ActionEntity _tmpTopUpWithExternalCard;
            // Each remaining action repeats this pattern with its own column pair. A change to how
            // one action is decoded has to be made in all 14 blocks to stay consistent.
            if (_cursor.isNull(_cursorIndexOfActionsTopUpWithExternalCardIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithExternalCardReason)) {
              _tmpTopUpWithExternalCard = null;
            } else {
              final boolean _tmpIsAllowed_2;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfActionsTopUpWithExternalCardIsAllowed);
              _tmpIsAllowed_2 = _tmp_15 != 0;
              final DbReason _tmpReason_2;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfActionsTopUpWithExternalCardReason);
              _tmpReason_2 = dao.__actionReasonConverter.codeToReason(_tmp_16);
              _tmpTopUpWithExternalCard = new ActionEntity(_tmpIsAllowed_2,_tmpReason_2);
            }
            final ActionEntity _tmpTopUpWithSwift;
            if (_cursor.isNull(_cursorIndexOfActionsTopUpWithSwiftIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithSwiftReason)) {
              _tmpTopUpWithSwift = null;
            } else {
              final boolean _tmpIsAllowed_3;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfActionsTopUpWithSwiftIsAllowed);
              _tmpIsAllowed_3 = _tmp_17 != 0;
              final DbReason _tmpReason_3;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfActionsTopUpWithSwiftReason);
              _tmpReason_3 = dao.__actionReasonConverter.codeToReason(_tmp_18);
              _tmpTopUpWithSwift = new ActionEntity(_tmpIsAllowed_3,_tmpReason_3);
            }
            final ActionEntity _tmpTopUpWithSepa;
            if (_cursor.isNull(_cursorIndexOfActionsTopUpWithSepaIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithSepaReason)) {
              _tmpTopUpWithSepa = null;
            } else {
              final boolean _tmpIsAllowed_4;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfActionsTopUpWithSepaIsAllowed);
              _tmpIsAllowed_4 = _tmp_19 != 0;
              final DbReason _tmpReason_4;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfActionsTopUpWithSepaReason);
              _tmpReason_4 = dao.__actionReasonConverter.codeToReason(_tmp_20);
              _tmpTopUpWithSepa = new ActionEntity(_tmpIsAllowed_4,_tmpReason_4);
            }
            final ActionEntity _tmpTopUpWithFPayments;
            if (_cursor.isNull(_cursorIndexOfActionsTopUpWithFPaymentsIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithFPaymentsReason)) {
              _tmpTopUpWithFPayments = null;
            } else {
              final boolean _tmpIsAllowed_5;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfActionsTopUpWithFPaymentsIsAllowed);
              _tmpIsAllowed_5 = _tmp_21 != 0;
              final DbReason _tmpReason_5;
              final int _tmp_22;
              _tmp_22 = _cursor.getInt(_cursorIndexOfActionsTopUpWithFPaymentsReason);
              _tmpReason_5 = dao.__actionReasonConverter.codeToReason(_tmp_22);
              _tmpTopUpWithFPayments = new ActionEntity(_tmpIsAllowed_5,_tmpReason_5);
            }
            final ActionEntity _tmpTopUpWithStableCoin;
            if (_cursor.isNull(_cursorIndexOfActionsTopUpWithStableCoinIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTopUpWithStableCoinReason)) {
              _tmpTopUpWithStableCoin = null;
            } else {
              final boolean _tmpIsAllowed_6;
              final int _tmp_23;
              _tmp_23 = _cursor.getInt(_cursorIndexOfActionsTopUpWithStableCoinIsAllowed);
              _tmpIsAllowed_6 = _tmp_23 != 0;
              final DbReason _tmpReason_6;
              final int _tmp_24;
              _tmp_24 = _cursor.getInt(_cursorIndexOfActionsTopUpWithStableCoinReason);
              _tmpReason_6 = dao.__actionReasonConverter.codeToReason(_tmp_24);
              _tmpTopUpWithStableCoin = new ActionEntity(_tmpIsAllowed_6,_tmpReason_6);
            }
            final ActionEntity _tmpBankTransferOutSwift;
            // Outgoing transfer actions start here and use the same two-column rule and the same
            // flag and reason decoding as the top-up actions above.
            if (_cursor.isNull(_cursorIndexOfActionsBankTransferOutSwiftIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutSwiftReason)) {
              _tmpBankTransferOutSwift = null;
            } else {
              final boolean _tmpIsAllowed_7;
              final int _tmp_25;
              _tmp_25 = _cursor.getInt(_cursorIndexOfActionsBankTransferOutSwiftIsAllowed);
              _tmpIsAllowed_7 = _tmp_25 != 0;
              final DbReason _tmpReason_7;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfActionsBankTransferOutSwiftReason);
              _tmpReason_7 = dao.__actionReasonConverter.codeToReason(_tmp_26);
              _tmpBankTransferOutSwift = new ActionEntity(_tmpIsAllowed_7,_tmpReason_7);
            }
            final ActionEntity _tmpBankTransferOutSepa;
            if (_cursor.isNull(_cursorIndexOfActionsBankTransferOutSepaIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutSepaReason)) {
              _tmpBankTransferOutSepa = null;
            } else {
              final boolean _tmpIsAllowed_8;
              final int _tmp_27;
              _tmp_27 = _cursor.getInt(_cursorIndexOfActionsBankTransferOutSepaIsAllowed);
              _tmpIsAllowed_8 = _tmp_27 != 0;
              final DbReason _tmpReason_8;
              final int _tmp_28;
              _tmp_28 = _cursor.getInt(_cursorIndexOfActionsBankTransferOutSepaReason);
              _tmpReason_8 = dao.__actionReasonConverter.codeToReason(_tmp_28);
              _tmpBankTransferOutSepa = new ActionEntity(_tmpIsAllowed_8,_tmpReason_8);
            }
            final ActionEntity _tmpBankTransferOutFPayments;
            if (_cursor.isNull(_cursorIndexOfActionsBankTransferOutFPaymentsIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutFPaymentsReason)) {
              _tmpBankTransferOutFPayments = null;
            } else {
              final boolean _tmpIsAllowed_9;
              final int _tmp_29;
              _tmp_29 = _cursor.getInt(_cursorIndexOfActionsBankTransferOutFPaymentsIsAllowed);
              _tmpIsAllowed_9 = _tmp_29 != 0;
              final DbReason _tmpReason_9;
              final int _tmp_30;
              _tmp_30 = _cursor.getInt(_cursorIndexOfActionsBankTransferOutFPaymentsReason);
              _tmpReason_9 = dao.__actionReasonConverter.codeToReason(_tmp_30);
              _tmpBankTransferOutFPayments = new ActionEntity(_tmpIsAllowed_9,_tmpReason_9);
            }
            final ActionEntity _tmpBankTransferOutRequestRequisites;
            if (_cursor.isNull(_cursorIndexOfActionsBankTransferOutRequestRequisitesIsAllowed) && _cursor.isNull(_cursorIndexOfActionsBankTransferOutRequestRequisitesReason)) {
              _tmpBankTransferOutRequestRequisites = null;
            } else {
              final boolean _tmpIsAllowed_10;
              final int _tmp_31;
              _tmp_31 = _cursor.getInt(_cursorIndexOfActionsBankTransferOutRequestRequisitesIsAllowed);
              _tmpIsAllowed_10 = _tmp_31 != 0;
              final DbReason _tmpReason_10;
              final int _tmp_32;
              _tmp_32 = _cursor.getInt(_cursorIndexOfActionsBankTransferOutRequestRequisitesReason);
              _tmpReason_10 = dao.__actionReasonConverter.codeToReason(_tmp_32);
              _tmpBankTransferOutRequestRequisites = new ActionEntity(_tmpIsAllowed_10,_tmpReason_10);
            }
            final ActionEntity _tmpTransferOutStableCoin;
            if (_cursor.isNull(_cursorIndexOfActionsTransferOutStableCoinIsAllowed) && _cursor.isNull(_cursorIndexOfActionsTransferOutStableCoinReason)) {
              _tmpTransferOutStableCoin = null;
            } else {
              final boolean _tmpIsAllowed_11;
              final int _tmp_33;
              _tmp_33 = _cursor.getInt(_cursorIndexOfActionsTransferOutStableCoinIsAllowed);
              _tmpIsAllowed_11 = _tmp_33 != 0;
              final DbReason _tmpReason_11;
              final int _tmp_34;
              _tmp_34 = _cursor.getInt(_cursorIndexOfActionsTransferOutStableCoinReason);
              _tmpReason_11 = dao.__actionReasonConverter.codeToReason(_tmp_34);
              _tmpTransferOutStableCoin = new ActionEntity(_tmpIsAllowed_11,_tmpReason_11);
            }
            final ActionEntity _tmpWithdrawFundsToCard;
            if (_cursor.isNull(_cursorIndexOfActionsWithdrawFundsToCardIsAllowed) && _cursor.isNull(_cursorIndexOfActionsWithdrawFundsToCardReason)) {
              _tmpWithdrawFundsToCard = null;
            } else {
              final boolean _tmpIsAllowed_12;
              final int _tmp_35;
              _tmp_35 = _cursor.getInt(_cursorIndexOfActionsWithdrawFundsToCardIsAllowed);
              _tmpIsAllowed_12 = _tmp_35 != 0;
              final DbReason _tmpReason_12;
              final int _tmp_36;
              _tmp_36 = _cursor.getInt(_cursorIndexOfActionsWithdrawFundsToCardReason);
              _tmpReason_12 = dao.__actionReasonConverter.codeToReason(_tmp_36);
              _tmpWithdrawFundsToCard = new ActionEntity(_tmpIsAllowed_12,_tmpReason_12);
            }
            final ActionEntity _tmpClose;
            // close is the last of the 14 actions. Its pair of columns is also the last one
            // checked in both the account-level and the actions-level null tests.
            if (_cursor.isNull(_cursorIndexOfActionsCloseIsAllowed) && _cursor.isNull(_cursorIndexOfActionsCloseReason)) {
              _tmpClose = null;
            } else {
              final boolean _tmpIsAllowed_13;
              final int _tmp_37;
              _tmp_37 = _cursor.getInt(_cursorIndexOfActionsCloseIsAllowed);
              _tmpIsAllowed_13 = _tmp_37 != 0;
              final DbReason _tmpReason_13;
              final int _tmp_38;
              _tmp_38 = _cursor.getInt(_cursorIndexOfActionsCloseReason);
              _tmpReason_13 = dao.__actionReasonConverter.codeToReason(_tmp_38);
              _tmpClose = new ActionEntity(_tmpIsAllowed_13,_tmpReason_13);
            }
            // Arguments are positional and must follow FiatAccountActionsEntity's parameter order.
            // All 14 are ActionEntity, so swapping two would still compile but attach each flag
            // and reason to the wrong action.
            _tmpActions = new FiatAccountActionsEntity(_tmpExchangeTo,_tmpExchangeFrom,_tmpTopUpWithExternalCard,_tmpTopUpWithSwift,_tmpTopUpWithSepa,_tmpTopUpWithFPayments,_tmpTopUpWithStableCoin,_tmpBankTransferOutSwift,_tmpBankTransferOutSepa,_tmpBankTransferOutFPayments,_tmpBankTransferOutRequestRequisites,_tmpTransferOutStableCoin,_tmpWithdrawFundsToCard,_tmpClose);
          }
          // The argument order differs from the column order: the three detail groups come before
          // expiryDate, and actions come before beneficiary and exchangePrecision. Positional
          // arguments must follow FlatFiatAccountEntity's constructor.
          _tmpA = new FlatFiatAccountEntity(_tmpId,_tmpCurrency,_tmpCreated,_tmpFiatAccountType,_tmpStatus,_tmpStatusReason,_tmpWarning,_tmpSortCode,_tmpAccountNumber,_tmpSwiftDetails,_tmpSepaDetails,_tmpStableCoinDetails,_tmpExpiryDate,_tmpActions,_tmpBeneficiary,_tmpExchangePrecision);
        }  else  {
          // Reached only when all 52 columns are NULL. The row still produces an aggregate, with a
          // null account and the list found under its key.
          _tmpA = null;
        }
        final String _tmpKey;
        // The key is read again from the cursor rather than taken from _tmpId, because _tmpId
        // exists only inside the non-null branch.
        _tmpKey = _cursor.getString(_cursorIndexOfId);
        ArrayList _tmpCardsCollection_1 = (ArrayList) _collectionCards.get(_tmpKey);
        if (_tmpCardsCollection_1 == null) {
          // Fallback for a key with no list in the map. The new empty list is not stored in the
          // map, so it is not shared with any other row.
          _tmpCardsCollection_1 = new ArrayList();
        }
        // Rows with the same id receive the same list object, so a change to one aggregate's cards
        // shows up in the others.
        _result.add(new AccountAggregate(_tmpA, _tmpCardsCollection_1));
      }
      // When the query returns no rows, both passes do nothing and an empty list is returned.
      return _result;
    } finally {
      // Closes only the cursor. The statement stays open for the next call and is released in
      // finalize.
      _cursor.close();
    }
  }
}
