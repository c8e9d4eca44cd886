/*
 * Turns the rows of a card query into FlatCardWithBalance items, each pairing a FlatCardEntity, or
 * null, with a list of balances. call() runs inside one database transaction and makes two passes
 * over the same cursor. The first pass gathers every distinct card id into a map of empty lists,
 * and that map is handed to FlatCardDao.fetchRelatedBalances. The second pass decodes each row and
 * takes that row's balance list from the same map. Integer codes and timestamps are turned into
 * enum, brand, reason and DateTime values through the mappers and converter held by the dao. The
 * query object is kept across calls and released only on finalization.
 */
package com.obdavex.storage.room.card;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obdavex.db.common.entity.CardBlockReason;
import com.obdavex.db.common.entity.CardDeliveryType;
import com.obdavex.db.common.entity.CardRiskReason;
import com.obdavex.db.common.entity.DbCardStatus;
import com.obdavex.db.common.entity.DbCardType;
import com.obdavex.db.common.network.CardBrand;
import com.obdavex.db.common.verification.DbReason;
import com.obdavex.storage.room.actions.ActionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

class FlatCardListCallable implements Callable<List<FlatCardWithBalance>> {
	final FlatCardDao dao;
	/**
	 * Bound query that call() runs; this object keeps it until finalize releases it.
	 */
	final RoomSQLiteQuery query;

	FlatCardListCallable(FlatCardDao dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	/**
	 * Ties the release of the query to garbage collection of this object rather than to call(), so
	 * each invocation of call() runs the same query object.
	 */
	@Override
	protected void finalize() {
		query.release();
	}

	@Override
	public List<FlatCardWithBalance> call() throws Exception {
		// The transaction is opened before querying, so the card rows and the balances fetched for
		// them are read within one transaction. The outer finally ends it on every path, including
		// when a mapper throws.
		dao.database.beginTransaction();
		try {
			final Cursor _cursor = DBUtil.query(dao.database, query, true);
			try {
				// Each lookup throws if the result lacks that column, so a query selecting fewer
				// columns fails before any row is decoded. The indexes found here are reused for
				// every row in both passes.
				final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
				final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
				final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
				final int _cursorIndexOfPreviousStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "previousStatus");
				final int _cursorIndexOfStatusReason = CursorUtil.getColumnIndexOrThrow(_cursor, "statusReason");
				final int _cursorIndexOfWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "warning");
				final int _cursorIndexOfStatusPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatusPending");
				final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardHolderName");
				final int _cursorIndexOfExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "expMonth");
				final int _cursorIndexOfExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "expYear");
				final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
				final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
				final int _cursorIndexOfPaymentSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSystem");
				final int _cursorIndexOfMaskedPan = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedPan");
				final int _cursorIndexOfBin = CursorUtil.getColumnIndexOrThrow(_cursor, "bin");
				final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
				final int _cursorIndexOfActivateIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "activateisAllowed");
				final int _cursorIndexOfActivateReason = CursorUtil.getColumnIndexOrThrow(_cursor, "activatereason");
				final int _cursorIndexOfBlockIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "blockisAllowed");
				final int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockreason");
				final int _cursorIndexOfUnblockIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "unblockisAllowed");
				final int _cursorIndexOfUnblockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "unblockreason");
				final int _cursorIndexOfReissueIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "reissueisAllowed");
				final int _cursorIndexOfReissueReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reissuereason");
				final int _cursorIndexOfCloseIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "closeisAllowed");
				final int _cursorIndexOfCloseReason = CursorUtil.getColumnIndexOrThrow(_cursor, "closereason");
				final int _cursorIndexOfDetailsIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "getDetailsisAllowed");
				final int _cursorIndexOfDetailsReason = CursorUtil.getColumnIndexOrThrow(_cursor, "getDetailsreason");
				final int _cursorIndexOfPinIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "getPinisAllowed");
				final int _cursorIndexOfPinReason = CursorUtil.getColumnIndexOrThrow(_cursor, "getPinreason");
				final int _cursorIndexOfWithdrawFundsToAccountIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawFundsToAccountisAllowed");
				final int _cursorIndexOfWithdrawFundsToAccountReason = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawFundsToAccountreason");
				// First pass: collect card ids so their balances can be loaded in one go
				final ArrayMap _collectionBalance = new ArrayMap<>();
				// Duplicate ids collapse into one map entry. A card id that appears in three rows
				// gets one list, and all three result items then hold that same list object.
				while (_cursor.moveToNext()) {
					final String _tmpKey;
					_tmpKey = _cursor.getString(_cursorIndexOfId);
					ArrayList _tmpBalanceCollection = (ArrayList) _collectionBalance.get(_tmpKey);
					if (_tmpBalanceCollection == null) {
						_tmpBalanceCollection = new ArrayList<>();
						_collectionBalance.put(_tmpKey, _tmpBalanceCollection);
					}
				}
				// Rewinds to before the first row so the second loop's moveToNext starts again at
				// row 0. Without it the second pass would see no rows and the result would be
				// empty.
				_cursor.moveToPosition(-1);
				// The map's keys are the ids collected above, each mapped to an empty list. The
				// lists read back per row below are whatever the map holds after this call
				// returns.
				FlatCardDao.fetchRelatedBalances(dao, _collectionBalance);
				// The row count is known from the first pass, so the list is sized once for one
				// item per row.
				final List<FlatCardWithBalance> _result = new ArrayList<>(_cursor.getCount());
				while (_cursor.moveToNext()) {
					final FlatCardWithBalance _item;
					final FlatCardEntity _tmpCard;
					// A row whose card columns are all null has no card
					if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfCurrency) || !_cursor.isNull(_cursorIndexOfStatus) || !_cursor.isNull(_cursorIndexOfPreviousStatus) || !_cursor.isNull(_cursorIndexOfStatusReason) || !_cursor.isNull(_cursorIndexOfWarning) || !_cursor.isNull(_cursorIndexOfStatusPending) || !_cursor.isNull(_cursorIndexOfCardHolderName) || !_cursor.isNull(_cursorIndexOfExpMonth) || !_cursor.isNull(_cursorIndexOfExpYear) || !_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfFormat) || !_cursor.isNull(_cursorIndexOfPaymentSystem) || !_cursor.isNull(_cursorIndexOfMaskedPan) || !_cursor.isNull(_cursorIndexOfBin) || !_cursor.isNull(_cursorIndexOfCreated) || !_cursor.isNull(_cursorIndexOfActivateIsAllowed) || !_cursor.isNull(_cursorIndexOfActivateReason) || !_cursor.isNull(_cursorIndexOfBlockIsAllowed) || !_cursor.isNull(_cursorIndexOfBlockReason) || !_cursor.isNull(_cursorIndexOfUnblockIsAllowed) || !_cursor.isNull(_cursorIndexOfUnblockReason) || !_cursor.isNull(_cursorIndexOfReissueIsAllowed) || !_cursor.isNull(_cursorIndexOfReissueReason) || !_cursor.isNull(_cursorIndexOfCloseIsAllowed) || !_cursor.isNull(_cursorIndexOfCloseReason) || !_cursor.isNull(_cursorIndexOfDetailsIsAllowed) || !_cursor.isNull(_cursorIndexOfDetailsReason) || !_cursor.isNull(_cursorIndexOfPinIsAllowed) || !_cursor.isNull(_cursorIndexOfPinReason) || !_cursor.isNull(_cursorIndexOfWithdrawFundsToAccountIsAllowed) || !_cursor.isNull(_cursorIndexOfWithdrawFundsToAccountReason)) {
						final String _tmpId;
						_tmpId = _cursor.getString(_cursorIndexOfId);
						final String _tmpCurrency;
						_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
						final DbCardStatus _tmpStatus;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfStatus);
						// Status, previous status, block reason and warning are stored as integer
						// codes and turned back into enums by dao.cardMapper.
						_tmpStatus = dao.cardMapper.toDbCardStatus(_tmp);
						final DbCardStatus _tmpPreviousStatus;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfPreviousStatus);
						_tmpPreviousStatus = dao.cardMapper.toDbCardStatus(_tmp_1);
						final CardBlockReason _tmpStatusReason;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfStatusReason);
						_tmpStatusReason = dao.cardMapper.toCardBlockReason(_tmp_2);
						final CardRiskReason _tmpWarning;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfWarning);
						_tmpWarning = dao.cardMapper.toCardRiskReason(_tmp_3);
						final boolean _tmpStatusPending;
						final int _tmp_4;
						_tmp_4 = _cursor.getInt(_cursorIndexOfStatusPending);
						// Any non-zero value counts as pending: 1 or 2 give true, and only 0 gives
						// false.
						_tmpStatusPending = _tmp_4 != 0;
						final String _tmpCardHolderName;
						_tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
						final Integer _tmpExpMonth;
						// Checking for NULL first keeps a missing expiry month as null instead of
						// reading it as a number. The expiry year below follows the same rule.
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
						_tmpType = dao.cardMapper.toDbCardType(_tmp_5);
						final CardDeliveryType _tmpFormat;
						final int _tmp_6;
						_tmp_6 = _cursor.getInt(_cursorIndexOfFormat);
						_tmpFormat = dao.cardMapper.toCardDeliveryType(_tmp_6);
						final CardBrand _tmpPaymentSystem;
						final int _tmp_7;
						_tmp_7 = _cursor.getInt(_cursorIndexOfPaymentSystem);
						// The payment system column is decoded by dao.accountMapper, not by
						// cardMapper like the other codes.
						_tmpPaymentSystem = dao.accountMapper.fromDbValue(_tmp_7);
						final String _tmpMaskedPan;
						_tmpMaskedPan = _cursor.getString(_cursorIndexOfMaskedPan);
						final String _tmpBin;
						_tmpBin = _cursor.getString(_cursorIndexOfBin);
						final DateTime _tmpCreated;
						final Long _tmp_8;
						// A NULL timestamp is passed to the converter as a null Long rather than
						// 0. What DateTime a missing creation time becomes is therefore decided by
						// dao.converter.
						if (_cursor.isNull(_cursorIndexOfCreated)) {
							_tmp_8 = null;
						} else {
							_tmp_8 = _cursor.getLong(_cursorIndexOfCreated);
						}
						_tmpCreated = dao.converter.toDateTime(_tmp_8);
						final CardActionsEntity _tmpActions;
						// The whole actions object is null only when all 16 action columns are
						// NULL. A single filled pair is enough to build a CardActionsEntity whose
						// other actions are null.
						if (_cursor.isNull(_cursorIndexOfActivateIsAllowed) && _cursor.isNull(_cursorIndexOfActivateReason) && _cursor.isNull(_cursorIndexOfBlockIsAllowed) && _cursor.isNull(_cursorIndexOfBlockReason) && _cursor.isNull(_cursorIndexOfUnblockIsAllowed) && _cursor.isNull(_cursorIndexOfUnblockReason) && _cursor.isNull(_cursorIndexOfReissueIsAllowed) && _cursor.isNull(_cursorIndexOfReissueReason) && _cursor.isNull(_cursorIndexOfCloseIsAllowed) && _cursor.isNull(_cursorIndexOfCloseReason) && _cursor.isNull(_cursorIndexOfDetailsIsAllowed) && _cursor.isNull(_cursorIndexOfDetailsReason) && _cursor.isNull(_cursorIndexOfPinIsAllowed) && _cursor.isNull(_cursorIndexOfPinReason) && _cursor.isNull(_cursorIndexOfWithdrawFundsToAccountIsAllowed) && _cursor.isNull(_cursorIndexOfWithdrawFundsToAccountReason)) {
							_tmpActions = null;
						} else {
							final ActionEntity _tmpActivate;
							// An action is null only when both its isAllowed and reason columns
							// are NULL. If activateisAllowed is 1 and activatereason is NULL, an
							// ActionEntity is still built, and the reason column is read with
							// getInt regardless. The seven blocks below repeat this rule for their
							// own column pairs.
							if (_cursor.isNull(_cursorIndexOfActivateIsAllowed) && _cursor.isNull(_cursorIndexOfActivateReason)) {
								_tmpActivate = null;
							} else {
								final boolean _tmpIsAllowed;
								final int _tmp_9;
								_tmp_9 = _cursor.getInt(_cursorIndexOfActivateIsAllowed);
								_tmpIsAllowed = _tmp_9 != 0;
								final DbReason _tmpReason;
								final int _tmp_10;
								_tmp_10 = _cursor.getInt(_cursorIndexOfActivateReason);
								// Reason codes are turned into DbReason through dao.actionMapper,
								// the same way for every action.
								_tmpReason = dao.actionMapper.codeToReason(_tmp_10);
								_tmpActivate = new ActionEntity(_tmpIsAllowed, _tmpReason);
							}
							final ActionEntity _tmpBlock;
							if (_cursor.isNull(_cursorIndexOfBlockIsAllowed) && _cursor.isNull(_cursorIndexOfBlockReason)) {
								_tmpBlock = null;
							} else {
								final boolean _tmpIsAllowed_1;
								final int _tmp_11;
								_tmp_11 = _cursor.getInt(_cursorIndexOfBlockIsAllowed);
								_tmpIsAllowed_1 = _tmp_11 != 0;
								final DbReason _tmpReason_1;
								final int _tmp_12;
								_tmp_12 = _cursor.getInt(_cursorIndexOfBlockReason);
								_tmpReason_1 = dao.actionMapper.codeToReason(_tmp_12);
								_tmpBlock = new ActionEntity(_tmpIsAllowed_1, _tmpReason_1);
							}
							final ActionEntity _tmpUnblock;
							if (_cursor.isNull(_cursorIndexOfUnblockIsAllowed) && _cursor.isNull(_cursorIndexOfUnblockReason)) {
								_tmpUnblock = null;
							} else {
								final boolean _tmpIsAllowed_2;
								final int _tmp_13;
								_tmp_13 = _cursor.getInt(_cursorIndexOfUnblockIsAllowed);
								_tmpIsAllowed_2 = _tmp_13 != 0;
								final DbReason _tmpReason_2;
								final int _tmp_14;
								_tmp_14 = _cursor.getInt(_cursorIndexOfUnblockReason);
								_tmpReason_2 = dao.actionMapper.codeToReason(_tmp_14);
								_tmpUnblock = new ActionEntity(_tmpIsAllowed_2, _tmpReason_2);
							}
							final ActionEntity _tmpReissue;
							if (_cursor.isNull(_cursorIndexOfReissueIsAllowed) && _cursor.isNull(_cursorIndexOfReissueReason)) {
								_tmpReissue = null;
							} else {
								final boolean _tmpIsAllowed_3;
								final int _tmp_15;
								_tmp_15 = _cursor.getInt(_cursorIndexOfReissueIsAllowed);
								_tmpIsAllowed_3 = _tmp_15 != 0;
								final DbReason _tmpReason_3;
								final int _tmp_16;
								_tmp_16 = _cursor.getInt(_cursorIndexOfReissueReason);
								_tmpReason_3 = dao.actionMapper.codeToReason(_tmp_16);
								_tmpReissue = new ActionEntity(_tmpIsAllowed_3, _tmpReason_3);
							}
							final ActionEntity _tmpClose;
							if (_cursor.isNull(_cursorIndexOfCloseIsAllowed) && _cursor.isNull(_cursorIndexOfCloseReason)) {
								_tmpClose = null;
							} else {
								final boolean _tmpIsAllowed_4;
								final int _tmp_17;
								_tmp_17 = _cursor.getInt(_cursorIndexOfCloseIsAllowed);
								_tmpIsAllowed_4 = _tmp_17 != 0;
								final DbReason _tmpReason_4;
								final int _tmp_18;
								_tmp_18 = _cursor.getInt(_cursorIndexOfCloseReason);
								_tmpReason_4 = dao.actionMapper.codeToReason(_tmp_18);
								_tmpClose = new ActionEntity(_tmpIsAllowed_4, _tmpReason_4);
							}
							final ActionEntity _tmpDetails;
							if (_cursor.isNull(_cursorIndexOfDetailsIsAllowed) && _cursor.isNull(_cursorIndexOfDetailsReason)) {
								_tmpDetails = null;
							} else {
								final boolean _tmpIsAllowed_5;
								final int _tmp_19;
								_tmp_19 = _cursor.getInt(_cursorIndexOfDetailsIsAllowed);
								_tmpIsAllowed_5 = _tmp_19 != 0;
								final DbReason _tmpReason_5;
								final int _tmp_20;
								_tmp_20 = _cursor.getInt(_cursorIndexOfDetailsReason);
								_tmpReason_5 = dao.actionMapper.codeToReason(_tmp_20);
								_tmpDetails = new ActionEntity(_tmpIsAllowed_5, _tmpReason_5);
							}
							final ActionEntity _tmpPin;
							if (_cursor.isNull(_cursorIndexOfPinIsAllowed) && _cursor.isNull(_cursorIndexOfPinReason)) {
								_tmpPin = null;
							} else {
								final boolean _tmpIsAllowed_6;
								final int _tmp_21;
								_tmp_21 = _cursor.getInt(_cursorIndexOfPinIsAllowed);
								_tmpIsAllowed_6 = _tmp_21 != 0;
								final DbReason _tmpReason_6;
								final int _tmp_22;
								_tmp_22 = _cursor.getInt(_cursorIndexOfPinReason);
								_tmpReason_6 = dao.actionMapper.codeToReason(_tmp_22);
								_tmpPin = new ActionEntity(_tmpIsAllowed_6, _tmpReason_6);
							}
							final ActionEntity _tmpWithdrawFundsToAccount;
							if (_cursor.isNull(_cursorIndexOfWithdrawFundsToAccountIsAllowed) && _cursor.isNull(_cursorIndexOfWithdrawFundsToAccountReason)) {
								_tmpWithdrawFundsToAccount = null;
							} else {
								final boolean _tmpIsAllowed_7;
								final int _tmp_23;
								_tmp_23 = _cursor.getInt(_cursorIndexOfWithdrawFundsToAccountIsAllowed);
								_tmpIsAllowed_7 = _tmp_23 != 0;
								final DbReason _tmpReason_7;
								final int _tmp_24;
								_tmp_24 = _cursor.getInt(_cursorIndexOfWithdrawFundsToAccountReason);
								_tmpReason_7 = dao.actionMapper.codeToReason(_tmp_24);
								_tmpWithdrawFundsToAccount = new ActionEntity(_tmpIsAllowed_7, _tmpReason_7);
							}
							// Argument order is activate, block, unblock, reissue, close, details,
							// pin, then withdraw-funds. Reordering it would put one action's flags
							// under another's name.
							_tmpActions = new CardActionsEntity(_tmpActivate, _tmpBlock, _tmpUnblock, _tmpReissue, _tmpClose, _tmpDetails, _tmpPin, _tmpWithdrawFundsToAccount);
						}
						// Arguments follow the column order read above, with the nested actions
						// last.
						_tmpCard = new FlatCardEntity(_tmpId, _tmpCurrency, _tmpStatus, _tmpPreviousStatus, _tmpStatusReason, _tmpWarning, _tmpStatusPending, _tmpCardHolderName, _tmpExpMonth, _tmpExpYear, _tmpType, _tmpFormat, _tmpPaymentSystem, _tmpMaskedPan, _tmpBin, _tmpCreated, _tmpActions);
					} else {
						_tmpCard = null;
					}
					// The lookup uses the id column even when the card is null. A row with a NULL
					// id therefore gets whatever list the map holds for that key.
					ArrayList _tmpBalances = (ArrayList) _collectionBalance.get(_cursor.getString(_cursorIndexOfId));
					// Falls back to an empty list, so every item gets a non-null balance list even
					// if the map lost or never had an entry for this id.
					if (_tmpBalances == null) {
						_tmpBalances = new ArrayList<>();
					}
					_item = new FlatCardWithBalance(_tmpCard, _tmpBalances);
					_result.add(_item);
				}
				// Success is marked only after every row has been decoded. An exception from any
				// mapper or from fetchRelatedBalances skips this line, so endTransaction ends the
				// transaction without committing.
				dao.database.setTransactionSuccessful();
				return _result;
			} finally {
				// The result is computed before either finally block runs. The cursor is closed
				// first, and the transaction is ended afterwards by the outer finally.
				_cursor.close();
			}
		} finally {
			dao.database.endTransaction();
		}
	}
}
