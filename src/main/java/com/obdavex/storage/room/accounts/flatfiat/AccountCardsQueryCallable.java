/*
 * Runs a bound Room query whose rows hold a card's flat columns and turns each row into a
 * FlatCardWithBalance, which pairs a FlatCardEntity with that card's list of balances. The cursor
 * is walked twice. The first pass collects the distinct id values as keys of an ArrayMap of empty
 * lists, and that map is then passed to the dao's balance relationship fetch. After a rewind, the
 * second pass builds each card and attaches the list stored under its id. Integer and long columns
 * become enums, reasons and dates through converters held by the dao. The RoomSQLiteQuery stays
 * with this object until finalize releases it.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import android.database.Cursor;

import com.obdavex.db.common.entity.CardBlockReason;
import com.obdavex.db.common.entity.CardDeliveryType;
import com.obdavex.db.common.entity.CardRiskReason;
import com.obdavex.db.common.entity.DbCardStatus;
import com.obdavex.db.common.entity.DbCardType;
import com.obdavex.db.common.network.CardBrand;
import com.obdavex.db.common.verification.DbReason;
import com.obdavex.storage.room.actions.ActionEntity;
import com.obdavex.storage.room.card.CardActionsEntity;
import com.obdavex.storage.room.card.FlatCardEntity;
import com.obdavex.storage.room.card.FlatCardWithBalance;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Each call() opens and closes its own cursor and builds a fresh result list, so separate runs
 * share no cursor or list state.
 */
class AccountCardsQueryCallable implements Callable<List<FlatCardWithBalance>> {
  /**
   * Supplies the database handle, the cardConverter, entityMapper, moneyConverter and
   * actionConverter used to decode columns, and the balance fetch that runs between the two
   * passes.
   */
  final FlatFiatAccountDaoImpl dao;

  /**
   * Runs unchanged on every call(); nothing in this class binds arguments, so any placeholders
   * must be bound before the first call.
   */
  final androidx.room.RoomSQLiteQuery query;

  /**
   * Only stores both references; the query is not run until call().
   */
  AccountCardsQueryCallable(FlatFiatAccountDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * call() never invokes query.release(); only finalize does. The same callable can therefore run call()
   * more than once.
   */
  @Override
  protected void finalize() {
    // Runs only when the garbage collector finalizes this object, so the query stays acquired for
    // the callable's whole life.
    query.release();
  }

  @Override
  public List<FlatCardWithBalance> call() throws Exception {
    // Opens the cursor on the dao's database; the finally block at the end closes it on every
    // exit, including a throw from a column lookup or a converter.
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, query, true);
    try {
      // Each lookup throws if the result set lacks that column, so a query whose SELECT list omits
      // any of these 32 names fails before any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPreviousStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "previousStatus");
      final int _cursorIndexOfStatusReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "statusReason");
      final int _cursorIndexOfWarning = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "warning");
      final int _cursorIndexOfIsStatusPending = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isStatusPending");
      final int _cursorIndexOfCardHolderName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardHolderName");
      final int _cursorIndexOfExpMonth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expMonth");
      final int _cursorIndexOfExpYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expYear");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFormat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfPaymentSystem = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSystem");
      final int _cursorIndexOfMaskedPan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maskedPan");
      final int _cursorIndexOfBin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bin");
      final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      // From here on the columns come in pairs, an allowed flag and a reason code, one pair for
      // each of the eight card actions.
      final int _cursorIndexOfActivateIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activateisAllowed");
      final int _cursorIndexOfActivateReasonCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activatereason");
      final int _cursorIndexOfBlockIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "blockisAllowed");
      final int _cursorIndexOfBlockReasonCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "blockreason");
      final int _cursorIndexOfUnblockIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unblockisAllowed");
      final int _cursorIndexOfUnblockReasonCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unblockreason");
      final int _cursorIndexOfReissueIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reissueisAllowed");
      final int _cursorIndexOfReissueReasonCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reissuereason");
      final int _cursorIndexOfCloseIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "closeisAllowed");
      final int _cursorIndexOfCloseReasonCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "closereason");
      final int _cursorIndexOfGetDetailsIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "getDetailsisAllowed");
      final int _cursorIndexOfGetDetailsReasonCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "getDetailsreason");
      final int _cursorIndexOfGetPinIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "getPinisAllowed");
      final int _cursorIndexOfGetPinReasonCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "getPinreason");
      final int _cursorIndexOfWithdrawFundsToAccountIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawFundsToAccountisAllowed");
      final int _cursorIndexOfWithdrawFundsToAccountReasonCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawFundsToAccountreason");
      // Keys are the id strings of the rows; each value is the list that is later handed,
      // unchanged, to that row's FlatCardWithBalance.
      final androidx.collection.ArrayMap<String, ArrayList<com.obdavex.storage.room.balance.BalanceEntity>> _collectionBalances = new androidx.collection.ArrayMap<String, ArrayList<com.obdavex.storage.room.balance.BalanceEntity>>();
      // Example: rows with ids A, A, B leave two keys, A and B, each with one empty list, because
      // a key that is already present is not replaced; both A rows therefore end up sharing the
      // same list object.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfId);
        if ((_collectionBalances.get(_tmpKey) == null)) {
          _collectionBalances.put(_tmpKey, new ArrayList<com.obdavex.storage.room.balance.BalanceEntity>());
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext lands on row 0 again;
      // without it the second loop would find no rows left.
      _cursor.moveToPosition(-1);
      // The second pass reads its lists from _collectionBalances. Anything the balance fetch puts into
      // them has to happen before that pass.
      dao._fetchRelationshipBalanceEntity_1(_collectionBalances);
      // Sized to the row count because every row, even one whose card is null, adds exactly one
      // item.
      final List<FlatCardWithBalance> _result = new ArrayList<FlatCardWithBalance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FlatCardEntity _tmpFlatCard;
        // The card is null only when every one of its columns is NULL; a single non-null column
        // among them is enough to build a full entity from all columns.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCurrency)
            && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPreviousStatus)
            && _cursor.isNull(_cursorIndexOfStatusReason) && _cursor.isNull(_cursorIndexOfWarning)
            && _cursor.isNull(_cursorIndexOfIsStatusPending) && _cursor.isNull(_cursorIndexOfCardHolderName)
            && _cursor.isNull(_cursorIndexOfExpMonth) && _cursor.isNull(_cursorIndexOfExpYear)
            && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFormat)
            && _cursor.isNull(_cursorIndexOfPaymentSystem) && _cursor.isNull(_cursorIndexOfMaskedPan)
            && _cursor.isNull(_cursorIndexOfBin) && _cursor.isNull(_cursorIndexOfCreated)
            && _cursor.isNull(_cursorIndexOfActivateIsAllowed) && _cursor.isNull(_cursorIndexOfActivateReasonCode)
            && _cursor.isNull(_cursorIndexOfBlockIsAllowed) && _cursor.isNull(_cursorIndexOfBlockReasonCode)
            && _cursor.isNull(_cursorIndexOfUnblockIsAllowed) && _cursor.isNull(_cursorIndexOfUnblockReasonCode)
            && _cursor.isNull(_cursorIndexOfReissueIsAllowed) && _cursor.isNull(_cursorIndexOfReissueReasonCode)
            && _cursor.isNull(_cursorIndexOfCloseIsAllowed) && _cursor.isNull(_cursorIndexOfCloseReasonCode)
            && _cursor.isNull(_cursorIndexOfGetDetailsIsAllowed) && _cursor.isNull(_cursorIndexOfGetDetailsReasonCode)
            && _cursor.isNull(_cursorIndexOfGetPinIsAllowed) && _cursor.isNull(_cursorIndexOfGetPinReasonCode)
            && _cursor.isNull(_cursorIndexOfWithdrawFundsToAccountIsAllowed)
            && _cursor.isNull(_cursorIndexOfWithdrawFundsToAccountReasonCode)) {
          _tmpFlatCard = null;
        } else {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final DbCardStatus _tmpStatus;
          final int _tmp;
          // Status is stored as an int code and decoded by the dao's cardConverter;
          // previousStatus, statusReason, warning, type and format below follow the same
          // read-then-convert pattern.
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
          _tmpStatus = dao.cardConverter.toDbCardStatus(_tmp);
          final DbCardStatus _tmpPreviousStatus;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPreviousStatus);
          _tmpPreviousStatus = dao.cardConverter.toDbCardStatus(_tmp_1);
          final CardBlockReason _tmpStatusReason;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfStatusReason);
          _tmpStatusReason = dao.cardConverter.toCardBlockReason(_tmp_2);
          final CardRiskReason _tmpWarning;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfWarning);
          _tmpWarning = dao.cardConverter.toCardRiskReason(_tmp_3);
          final boolean _tmpIsStatusPending;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStatusPending);
          // Any non-zero value reads as true: 1 gives true, 0 gives false.
          _tmpIsStatusPending = _tmp_4 != 0;
          final String _tmpCardHolderName;
          _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
          final Integer _tmpExpMonth;
          // expMonth and expYear, like created below, check isNull first, which keeps a NULL
          // column as null in the boxed Integer instead of reading it as a number.
          if (_cursor.isNull(_cursorIndexOfExpMonth)) {
            _tmpExpMonth = null;
          } else {
            _tmpExpMonth = _cursor.getInt(_cursorIndexOfExpMonth);
          }
          final Integer _tmpExpYear;
          if (_cursor.isNull(_cursorIndexOfExpYear)) {
            _tmpExpYear = null;
          } else {
            _tmpExpYear = _cursor.getInt(_cursorIndexOfExpYear);
          }
          final DbCardType _tmpType;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfType);
          _tmpType = dao.cardConverter.toDbCardType(_tmp_5);
          final CardDeliveryType _tmpFormat;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfFormat);
          _tmpFormat = dao.cardConverter.toCardDeliveryType(_tmp_6);
          final CardBrand _tmpNetwork;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfPaymentSystem);
          // The paymentSystem column is decoded by entityMapper, not cardConverter, and fills the
          // card's network position.
          _tmpNetwork = dao.entityMapper.fromDbValue(_tmp_7);
          final String _tmpMaskedPan;
          _tmpMaskedPan = _cursor.getString(_cursorIndexOfMaskedPan);
          final String _tmpBin;
          _tmpBin = _cursor.getString(_cursorIndexOfBin);
          final DateTime _tmpCreated;
          // Boxed so a NULL created column reaches moneyConverter.toDateTime as null rather than
          // as 0.
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfCreated);
          }
          _tmpCreated = dao.moneyConverter.toDateTime(_tmp_8);
          final CardActionsEntity _tmpActions;
          // The actions object is null only when all sixteen action columns are NULL; otherwise
          // each of the eight actions is decided separately below.
          if (_cursor.isNull(_cursorIndexOfActivateIsAllowed) && _cursor.isNull(_cursorIndexOfActivateReasonCode)
              && _cursor.isNull(_cursorIndexOfBlockIsAllowed) && _cursor.isNull(_cursorIndexOfBlockReasonCode)
              && _cursor.isNull(_cursorIndexOfUnblockIsAllowed) && _cursor.isNull(_cursorIndexOfUnblockReasonCode)
              && _cursor.isNull(_cursorIndexOfReissueIsAllowed) && _cursor.isNull(_cursorIndexOfReissueReasonCode)
              && _cursor.isNull(_cursorIndexOfCloseIsAllowed) && _cursor.isNull(_cursorIndexOfCloseReasonCode)
              && _cursor.isNull(_cursorIndexOfGetDetailsIsAllowed) && _cursor.isNull(_cursorIndexOfGetDetailsReasonCode)
              && _cursor.isNull(_cursorIndexOfGetPinIsAllowed) && _cursor.isNull(_cursorIndexOfGetPinReasonCode)
              && _cursor.isNull(_cursorIndexOfWithdrawFundsToAccountIsAllowed)
              && _cursor.isNull(_cursorIndexOfWithdrawFundsToAccountReasonCode)) {
            _tmpActions = null;
          } else {
            final ActionEntity _tmpActivate;
            // An action is left null only when both its flag and its reason are NULL; if just one
            // of them is NULL, the entity is still built from both column reads.
            if ((_cursor.isNull(_cursorIndexOfActivateIsAllowed) && _cursor.isNull(_cursorIndexOfActivateReasonCode))) {
              _tmpActivate = null;
            } else {
              final boolean _tmpIsAllowed;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfActivateIsAllowed);
              // Non-zero means allowed; for example, a stored 1 gives true.
              _tmpIsAllowed = _tmp_9 != 0;
              final DbReason _tmpReason;
              final int _tmpCode;
              _tmpCode = _cursor.getInt(_cursorIndexOfActivateReasonCode);
              // The reason code is mapped to a DbReason by the dao's actionConverter; the same
              // two-column pattern repeats for block, unblock, reissue, close, details, getPin and
              // withdrawFundsToAccount.
              _tmpReason = dao.actionConverter.codeToReason(_tmpCode);
              _tmpActivate = new ActionEntity(_tmpIsAllowed,_tmpReason);
            }
            final ActionEntity _tmpBlock;
            if ((_cursor.isNull(_cursorIndexOfBlockIsAllowed) && _cursor.isNull(_cursorIndexOfBlockReasonCode))) {
              _tmpBlock = null;
            } else {
              final boolean _tmpIsAllowed_1;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfBlockIsAllowed);
              _tmpIsAllowed_1 = _tmp_10 != 0;
              final DbReason _tmpReason_1;
              final int _tmpCode_1;
              _tmpCode_1 = _cursor.getInt(_cursorIndexOfBlockReasonCode);
              _tmpReason_1 = dao.actionConverter.codeToReason(_tmpCode_1);
              _tmpBlock = new ActionEntity(_tmpIsAllowed_1,_tmpReason_1);
            }
            final ActionEntity _tmpUnblock;
            if ((_cursor.isNull(_cursorIndexOfUnblockIsAllowed) && _cursor.isNull(_cursorIndexOfUnblockReasonCode))) {
              _tmpUnblock = null;
            } else {
              final boolean _tmpIsAllowed_2;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfUnblockIsAllowed);
              _tmpIsAllowed_2 = _tmp_11 != 0;
              final DbReason _tmpReason_2;
              final int _tmpCode_2;
              _tmpCode_2 = _cursor.getInt(_cursorIndexOfUnblockReasonCode);
              _tmpReason_2 = dao.actionConverter.codeToReason(_tmpCode_2);
              _tmpUnblock = new ActionEntity(_tmpIsAllowed_2,_tmpReason_2);
            }
            final ActionEntity _tmpReissue;
            if ((_cursor.isNull(_cursorIndexOfReissueIsAllowed) && _cursor.isNull(_cursorIndexOfReissueReasonCode))) {
              _tmpReissue = null;
            } else {
              final boolean _tmpIsAllowed_3;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfReissueIsAllowed);
              _tmpIsAllowed_3 = _tmp_12 != 0;
              final DbReason _tmpReason_3;
              final int _tmpCode_3;
              _tmpCode_3 = _cursor.getInt(_cursorIndexOfReissueReasonCode);
              _tmpReason_3 = dao.actionConverter.codeToReason(_tmpCode_3);
              _tmpReissue = new ActionEntity(_tmpIsAllowed_3,_tmpReason_3);
            }
            final ActionEntity _tmpClose;
            if ((_cursor.isNull(_cursorIndexOfCloseIsAllowed) && _cursor.isNull(_cursorIndexOfCloseReasonCode))) {
              _tmpClose = null;
            } else {
              final boolean _tmpIsAllowed_4;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfCloseIsAllowed);
              _tmpIsAllowed_4 = _tmp_13 != 0;
              final DbReason _tmpReason_4;
              final int _tmpCode_4;
              _tmpCode_4 = _cursor.getInt(_cursorIndexOfCloseReasonCode);
              _tmpReason_4 = dao.actionConverter.codeToReason(_tmpCode_4);
              _tmpClose = new ActionEntity(_tmpIsAllowed_4,_tmpReason_4);
            }
            final ActionEntity _tmpDetails;
            if ((_cursor.isNull(_cursorIndexOfGetDetailsIsAllowed) && _cursor.isNull(_cursorIndexOfGetDetailsReasonCode))) {
              _tmpDetails = null;
            } else {
              final boolean _tmpIsAllowed_5;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfGetDetailsIsAllowed);
              _tmpIsAllowed_5 = _tmp_14 != 0;
              final DbReason _tmpReason_5;
              final int _tmpCode_5;
              _tmpCode_5 = _cursor.getInt(_cursorIndexOfGetDetailsReasonCode);
              _tmpReason_5 = dao.actionConverter.codeToReason(_tmpCode_5);
              _tmpDetails = new ActionEntity(_tmpIsAllowed_5,_tmpReason_5);
            }
            final ActionEntity _tmpGetPin;
            if ((_cursor.isNull(_cursorIndexOfGetPinIsAllowed) && _cursor.isNull(_cursorIndexOfGetPinReasonCode))) {
              _tmpGetPin = null;
            } else {
              final boolean _tmpIsAllowed_6;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfGetPinIsAllowed);
              _tmpIsAllowed_6 = _tmp_15 != 0;
              final DbReason _tmpReason_6;
              final int _tmpCode_6;
              _tmpCode_6 = _cursor.getInt(_cursorIndexOfGetPinReasonCode);
              _tmpReason_6 = dao.actionConverter.codeToReason(_tmpCode_6);
              _tmpGetPin = new ActionEntity(_tmpIsAllowed_6,_tmpReason_6);
            }
            final ActionEntity _tmpWithdrawFundsToAccount;
            if ((_cursor.isNull(_cursorIndexOfWithdrawFundsToAccountIsAllowed) && _cursor.isNull(_cursorIndexOfWithdrawFundsToAccountReasonCode))) {
              _tmpWithdrawFundsToAccount = null;
            } else {
              final boolean _tmpIsAllowed_7;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfWithdrawFundsToAccountIsAllowed);
              _tmpIsAllowed_7 = _tmp_16 != 0;
              final DbReason _tmpReason_7;
              final int _tmpCode_7;
              _tmpCode_7 = _cursor.getInt(_cursorIndexOfWithdrawFundsToAccountReasonCode);
              _tmpReason_7 = dao.actionConverter.codeToReason(_tmpCode_7);
              _tmpWithdrawFundsToAccount = new ActionEntity(_tmpIsAllowed_7,_tmpReason_7);
            }
            // Argument order follows the column pairs read above. All eight are ActionEntity
            // values, so two swapped arguments would still compile and would silently assign one
            // action's permission to another.
            _tmpActions = new CardActionsEntity(_tmpActivate,_tmpBlock,_tmpUnblock,_tmpReissue,_tmpClose,_tmpDetails,_tmpGetPin,_tmpWithdrawFundsToAccount);
          }
          // The constructor is positional and several neighbours share a type. For example, status
          // and previousStatus are both DbCardStatus, so their order matters.
          _tmpFlatCard = new FlatCardEntity(_tmpId,_tmpCurrency,_tmpStatus,_tmpPreviousStatus,_tmpStatusReason,_tmpWarning,_tmpIsStatusPending,_tmpCardHolderName,_tmpExpMonth,_tmpExpYear,_tmpType,_tmpFormat,_tmpNetwork,_tmpMaskedPan,_tmpBin,_tmpCreated,_tmpActions);
        }
        ArrayList<com.obdavex.storage.room.balance.BalanceEntity> _tmpBalancesCollection;
        final String _tmpKey_1;
        // Uses the row's raw id column even when _tmpFlatCard is null, so a row with no card still
        // gets whatever list the first pass keyed under that id.
        _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        _tmpBalancesCollection = _collectionBalances.get(_tmpKey_1);
        // Falls back to a new empty list so FlatCardWithBalance never receives a null balance
        // list.
        if ((_tmpBalancesCollection == null)) {
          _tmpBalancesCollection = new ArrayList<com.obdavex.storage.room.balance.BalanceEntity>();
        }
        final FlatCardWithBalance _item;
        _item = new FlatCardWithBalance(_tmpFlatCard,_tmpBalancesCollection);
        _result.add(_item);
      }
      // Items keep cursor order, one for each row, so duplicate ids give duplicate items.
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
