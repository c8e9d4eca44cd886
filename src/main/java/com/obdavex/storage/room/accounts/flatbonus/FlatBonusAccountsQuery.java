/*
 * Loads a list of bonus accounts together with their balances, for the observable built by
 * getAllSorted. Each call runs the bound query inside a transaction. The first pass over the
 * cursor collects account ids, and dao.loadBalances then fetches all their balances in one batched
 * lookup. After rewinding, the second pass builds one FlatBonusAccountEntity per row with nested
 * action entities and pairs it with that id's balance list. The statement belongs to this object
 * and is released only when the object is finalized, so each run of call reuses it.
 */
package com.obdavex.storage.room.accounts.flatbonus;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obdavex.db.common.verification.DbReason;
import com.obdavex.storage.room.actions.ActionEntity;
import com.obdavex.storage.room.balance.BalanceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

class FlatBonusAccountsQuery implements Callable<List<FullBonusAccountEntity>> {

    /**
     * The DAO supplies the database, the converters and loadBalances.
     */
    final FlatBonusAccountDao dao;

    /**
     * The statement is already bound when it is passed in. It is run again on every call, so
     * nothing else may release it while this callable is in use.
     */
    final RoomSQLiteQuery statement;

    FlatBonusAccountsQuery(FlatBonusAccountDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        // call may run many times, so the statement is released here and not at the end of call.
        statement.release();
    }

    @Override
    public List<FullBonusAccountEntity> call() throws Exception {
        List<FullBonusAccountEntity> result;
        // Accounts and balances are read by two separate queries. The transaction makes both
        // queries see the same database state.
        dao.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(dao.database, statement, true);
            try {
                // Column indexes are looked up by name once per call. A missing column throws
                // before any row is read.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                int _cursorIndexOfExchangePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangePrecision");
                int _cursorIndexOfExchangeToIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeTo_isAllowed");
                int _cursorIndexOfExchangeToReason = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeTo_reason");
                int _cursorIndexOfExchangeFromIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFrom_isAllowed");
                int _cursorIndexOfExchangeFromReason = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeFrom_reason");
                int _cursorIndexOfTopUpWithExternalCardIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithExternalCard_isAllowed");
                int _cursorIndexOfTopUpWithExternalCardReason = CursorUtil.getColumnIndexOrThrow(_cursor, "topUpWithExternalCard_reason");
                int _cursorIndexOfWithdrawalIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawal_isAllowed");
                int _cursorIndexOfWithdrawalReason = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawal_reason");
                int _cursorIndexOfWithdrawFundsToCardIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawFundsToCard_isAllowed");
                int _cursorIndexOfWithdrawFundsToCardReason = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawFundsToCard_reason");
                // Collect the account ids first so that their balances can be loaded in one go
                ArrayMap<String, ArrayList<BalanceEntity>> _collectionBalanceList = new ArrayMap<>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfId);
                    // Rows that share an id get a single list, so their balances are loaded only
                    // once.
                    if (_collectionBalanceList.get(_tmpKey) == null) {
                        _collectionBalanceList.put(_tmpKey, new ArrayList<>());
                    }
                }
                // The first loop left the cursor past the last row. Without this rewind the second
                // loop would add nothing, and the result would be empty.
                _cursor.moveToPosition(-1);
                dao.loadBalances(_collectionBalanceList);
                // The list capacity is sized to the row count, because each row adds exactly one
                // result.
                result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final FlatBonusAccountEntity _item;
                    // A row with every column NULL gives a null account. It is still wrapped in a
                    // FullBonusAccountEntity with its balance list.
                    if (_cursor.isNull(_cursorIndexOfId)
                            && _cursor.isNull(_cursorIndexOfCurrency)
                            && _cursor.isNull(_cursorIndexOfCreated)
                            && _cursor.isNull(_cursorIndexOfExchangePrecision)
                            && _cursor.isNull(_cursorIndexOfExchangeToIsAllowed)
                            && _cursor.isNull(_cursorIndexOfExchangeToReason)
                            && _cursor.isNull(_cursorIndexOfExchangeFromIsAllowed)
                            && _cursor.isNull(_cursorIndexOfExchangeFromReason)
                            && _cursor.isNull(_cursorIndexOfTopUpWithExternalCardIsAllowed)
                            && _cursor.isNull(_cursorIndexOfTopUpWithExternalCardReason)
                            && _cursor.isNull(_cursorIndexOfWithdrawalIsAllowed)
                            && _cursor.isNull(_cursorIndexOfWithdrawalReason)
                            && _cursor.isNull(_cursorIndexOfWithdrawFundsToCardIsAllowed)
                            && _cursor.isNull(_cursorIndexOfWithdrawFundsToCardReason)) {
                        _item = null;
                    } else {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final com.obdavex.model.currency.Currency _tmpCurrency;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfCurrency);
                        _tmpCurrency = dao.converters.toCurrency(_tmp);
                        final DateTime _tmpCreated;
                        final Long _tmp_1;
                        // A NULL created value reaches toDateTime as a null Long. Otherwise the
                        // stored long is passed.
                        if (_cursor.isNull(_cursorIndexOfCreated)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
                        }
                        _tmpCreated = dao.converters.toDateTime(_tmp_1);
                        final int _tmpExchangePrecision;
                        _tmpExchangePrecision = _cursor.getInt(_cursorIndexOfExchangePrecision);
                        final BonusAccountActionsEntity _tmpActions;
                        // The actions object is null only when all ten action columns are NULL.
                        // Otherwise each action is decided separately from its own pair of
                        // columns.
                        if (_cursor.isNull(_cursorIndexOfExchangeToIsAllowed)
                                && _cursor.isNull(_cursorIndexOfExchangeToReason)
                                && _cursor.isNull(_cursorIndexOfExchangeFromIsAllowed)
                                && _cursor.isNull(_cursorIndexOfExchangeFromReason)
                                && _cursor.isNull(_cursorIndexOfTopUpWithExternalCardIsAllowed)
                                && _cursor.isNull(_cursorIndexOfTopUpWithExternalCardReason)
                                && _cursor.isNull(_cursorIndexOfWithdrawalIsAllowed)
                                && _cursor.isNull(_cursorIndexOfWithdrawalReason)
                                && _cursor.isNull(_cursorIndexOfWithdrawFundsToCardIsAllowed)
                                && _cursor.isNull(_cursorIndexOfWithdrawFundsToCardReason)) {
                            _tmpActions = null;
                        } else {
                            final ActionEntity _tmpExchangeTo;
                            // An action is null only when both its isAllowed and its reason
                            // columns are NULL. If just one of the two is NULL, an ActionEntity is
                            // still built from both getInt reads.
                            if (_cursor.isNull(_cursorIndexOfExchangeToIsAllowed)
                                    && _cursor.isNull(_cursorIndexOfExchangeToReason)) {
                                _tmpExchangeTo = null;
                            } else {
                                final boolean _tmpIsAllowed;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfExchangeToIsAllowed);
                                // Any nonzero stored value means allowed, so 1 gives true and 0
                                // gives false.
                                _tmpIsAllowed = _tmp_2 != 0;
                                final DbReason _tmpReason;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfExchangeToReason);
                                // The stored integer code becomes a DbReason through the DAO's
                                // shared statusConverter.
                                _tmpReason = dao.statusConverter.codeToReason(_tmp_3);
                                _tmpExchangeTo = new ActionEntity(_tmpIsAllowed, _tmpReason);
                            }
                            final ActionEntity _tmpExchangeFrom;
                            if (_cursor.isNull(_cursorIndexOfExchangeFromIsAllowed)
                                    && _cursor.isNull(_cursorIndexOfExchangeFromReason)) {
                                _tmpExchangeFrom = null;
                            } else {
                                final boolean _tmpIsAllowed_1;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfExchangeFromIsAllowed);
                                _tmpIsAllowed_1 = _tmp_4 != 0;
                                final DbReason _tmpReason_1;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfExchangeFromReason);
                                _tmpReason_1 = dao.statusConverter.codeToReason(_tmp_5);
                                _tmpExchangeFrom = new ActionEntity(_tmpIsAllowed_1, _tmpReason_1);
                            }
                            final ActionEntity _tmpTopUpWithExternalCard;
                            // Top-up with an external card follows the same pair rule as the
                            // exchange actions above.
                            if (_cursor.isNull(_cursorIndexOfTopUpWithExternalCardIsAllowed)
                                    && _cursor.isNull(_cursorIndexOfTopUpWithExternalCardReason)) {
                                _tmpTopUpWithExternalCard = null;
                            } else {
                                final boolean _tmpIsAllowed_2;
                                final int _tmp_6;
                                _tmp_6 = _cursor.getInt(_cursorIndexOfTopUpWithExternalCardIsAllowed);
                                _tmpIsAllowed_2 = _tmp_6 != 0;
                                final DbReason _tmpReason_2;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfTopUpWithExternalCardReason);
                                _tmpReason_2 = dao.statusConverter.codeToReason(_tmp_7);
                                _tmpTopUpWithExternalCard = new ActionEntity(_tmpIsAllowed_2, _tmpReason_2);
                            }
                            final ActionEntity _tmpWithdrawal;
                            if (_cursor.isNull(_cursorIndexOfWithdrawalIsAllowed)
                                    && _cursor.isNull(_cursorIndexOfWithdrawalReason)) {
                                _tmpWithdrawal = null;
                            } else {
                                final boolean _tmpIsAllowed_3;
                                final int _tmp_8;
                                _tmp_8 = _cursor.getInt(_cursorIndexOfWithdrawalIsAllowed);
                                _tmpIsAllowed_3 = _tmp_8 != 0;
                                final DbReason _tmpReason_3;
                                final int _tmp_9;
                                _tmp_9 = _cursor.getInt(_cursorIndexOfWithdrawalReason);
                                _tmpReason_3 = dao.statusConverter.codeToReason(_tmp_9);
                                _tmpWithdrawal = new ActionEntity(_tmpIsAllowed_3, _tmpReason_3);
                            }
                            final ActionEntity _tmpWithdrawFundsToCard;
                            // Withdrawing funds to a card is the last action pair read, and it
                            // follows the same null rule.
                            if (_cursor.isNull(_cursorIndexOfWithdrawFundsToCardIsAllowed)
                                    && _cursor.isNull(_cursorIndexOfWithdrawFundsToCardReason)) {
                                _tmpWithdrawFundsToCard = null;
                            } else {
                                final boolean _tmpIsAllowed_4;
                                final int _tmp_10;
                                _tmp_10 = _cursor.getInt(_cursorIndexOfWithdrawFundsToCardIsAllowed);
                                _tmpIsAllowed_4 = _tmp_10 != 0;
                                final DbReason _tmpReason_4;
                                final int _tmp_11;
                                _tmp_11 = _cursor.getInt(_cursorIndexOfWithdrawFundsToCardReason);
                                _tmpReason_4 = dao.statusConverter.codeToReason(_tmp_11);
                                _tmpWithdrawFundsToCard = new ActionEntity(_tmpIsAllowed_4, _tmpReason_4);
                            }
                            // The actions are passed in this order: exchangeTo, exchangeFrom,
                            // topUpWithExternalCard, withdrawal, withdrawFundsToCard.
                            _tmpActions = new BonusAccountActionsEntity(_tmpExchangeTo, _tmpExchangeFrom, _tmpTopUpWithExternalCard, _tmpWithdrawal, _tmpWithdrawFundsToCard);
                        }
                        // The constructor takes actions before exchangePrecision, which is not the
                        // order the columns are read in.
                        _item = new FlatBonusAccountEntity(_tmpId, _tmpCurrency, _tmpCreated, _tmpActions, _tmpExchangePrecision);
                    }
                    ArrayList<BalanceEntity> _tmpBalancesCollection;
                    final String _tmpKey_1;
                    // The id is read again from the current row, so it matches the key stored for
                    // this row in the first pass.
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    _tmpBalancesCollection = _collectionBalanceList.get(_tmpKey_1);
                    // Falling back to a new list means every FullBonusAccountEntity gets a
                    // non-null balance list.
                    if (_tmpBalancesCollection == null) {
                        _tmpBalancesCollection = new ArrayList<>();
                    }
                    // Rows with the same id share one list instance from the map.
                    result.add(new FullBonusAccountEntity(_item, _tmpBalancesCollection));
                }
                // Success is marked only after every row is built. An exception before this point
                // makes endTransaction roll back the read-only transaction.
                dao.database.setTransactionSuccessful();
            } finally {
                _cursor.close();
            }
        } finally {
            dao.database.endTransaction();
        }
        // The result holds one entry per cursor row, in the query's row order.
        return result;
    }
}
