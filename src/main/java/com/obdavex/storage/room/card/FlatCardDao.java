/*
 * Reads and writes card rows and their balances through Room. Each write runs inside one
 * transaction, either around the inherited save and delete logic or around one of two shared
 * delete statements, so a failure rolls back the whole call. Each read returns an RxJava
 * observable that reruns its query whenever BalanceEntity or FlatCardEntity changes, and hands the
 * bound query to a loader object that receives the dao itself. fetchRelatedBalances exposes
 * loadBalances, which fills a map of card ids to balance lists in place, using as few queries as
 * the bind parameter limit allows.
 */
package com.obdavex.storage.room.card;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.model.currency.Currency;
import com.obdavex.storage.room.AppDatabase;
import com.obdavex.storage.room.TypeConverters;
import com.obdavex.storage.room.accounts.flatfiat.ColumnConverter;
import com.obdavex.storage.room.actions.ActionReasonConverter;
import com.obdavex.storage.room.balance.BalanceEntity;
import com.obdavex.utils.Identifiable;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class FlatCardDao extends CardWithBalanceDao {

    /**
     * Parses the stored amount, total amount and currency strings of balance rows in loadBalances.
     */
    final TypeConverters converter;
    final CardEnumConverter cardMapper;
    final ColumnConverter accountMapper;
    final ActionReasonConverter actionMapper;
    /**
     * Serves for transactions, for running the balance query, and as the source of table change
     * notifications for the observables.
     */
    final RoomDatabase database;
    /**
     * Compiled statements are shared, so each use must acquire one and release it afterwards,
     * which deleteById and clear do in their finally blocks.
     */
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement clearStatement;

    public FlatCardDao(AppDatabase db) {
        super(db);
        converter = new TypeConverters();
        cardMapper = new CardEnumConverter();
        accountMapper = new ColumnConverter();
        actionMapper = new ActionReasonConverter();
        database = db;
        deleteByIdStatement = new FlatCardDeleteByIdQuery(this, db);
        clearStatement = new FlatCardDeleteAllQuery(this, db);
    }

    /**
     * RoomDao's single write goes through saveCard, inside its transaction.
     */
    @Override
    public void createOrUpdate3(FlatCardWithBalance entity) {
        saveCard(entity);
    }

    @Override
    public void deleteById(String id) {
        // Fails fast if called while a suspending transaction is active on this thread, because
        // this method opens its own blocking transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        // A null id is bound as SQL NULL rather than rejected.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release runs after endTransaction even when the delete throws, so the shared
            // statement is always handed back for the next caller.
            deleteByIdStatement.release(statement);
        }
    }

    @Override
    public void saveAll(Collection<FlatCardWithBalance> all) {
        // Every write the inherited saveAll makes commits together or not at all;
        // setTransactionSuccessful is reached only when super.saveAll returns normally, otherwise
        // endTransaction rolls back.
        database.beginTransaction();
        try {
            super.saveAll(all);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Static access point to the private loadBalances. The map keys are card ids, and each value
     * list is appended to in place.
     */
    static void fetchRelatedBalances(FlatCardDao dao, ArrayMap<String, ArrayList<BalanceEntity>> map) {
        dao.loadBalances(map);
    }

    @Override
    public void saveCard(FlatCardWithBalance entity) {
        // Commits the inherited single-card save as one unit; an exception skips
        // setTransactionSuccessful, so endTransaction rolls it back.
        database.beginTransaction();
        try {
            super.saveCard(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Observable<List<FlatCardWithBalance>> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FlatCardEntity LIMIT 1", 0);
        // The true flag asks Room to run the loader inside a transaction, and the table list makes
        // the observable emit a fresh result whenever either table is modified.
        return RxRoom.createObservable(database, true, new String[]{"BalanceEntity", "FlatCardEntity"}, new CardListLoader(this, query));
    }

    @Override
    public Observable<List<FlatCardWithBalance>> getAllSorted(String orderId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FlatCardEntity ORDER BY ?", 1);
        if (orderId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, orderId);
        }
        // Uses the same change tracking as getAll, with a different loader class receiving the
        // bound query.
        return RxRoom.createObservable(database, true, new String[]{"BalanceEntity", "FlatCardEntity"}, new CardListFetcher(this, query));
    }

    @Override
    public void deleteAll(Collection<FlatCardWithBalance> toDelete) {
        // The inherited deletes for the whole collection commit together; any exception rolls back
        // all of them.
        database.beginTransaction();
        try {
            super.deleteAll(toDelete);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released only after it ends,
        // in the finally block, so it goes back even on failure.
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    @Override
    public Observable<List<FlatCardWithBalance>> getById2(String id) {

        // If id is null it is bound as NULL, and in SQL "id = NULL" is never true, so the query
        // then matches no row.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM FlatCardEntity WHERE id = ?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }

        // Re-emits on changes to BalanceEntity as well as FlatCardEntity, so balance updates also
        // refresh the card list.
        return RxRoom.createObservable(database, true, new String[]{"BalanceEntity", "FlatCardEntity"}, new FlatCardListCallable(this, statement));
    }

    /**
     * The map is both input and output: its keys are the card ids to look up, and matching
     * BalanceEntity rows are appended to each key's list. An empty map returns without touching
     * the database.
     */
    private void loadBalances(ArrayMap<String, ArrayList<BalanceEntity>> _map) {
        Set<String> __mapKeyset = _map.keySet();
        if (__mapKeyset.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in batches that fit the bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each batch map holds the same list objects as _map, so balances loaded for a batch
            // land directly in the caller's lists. For a limit of 999, 2,000 keys are loaded as
            // batches of 999, 999 and 2.
            ArrayMap<String, ArrayList<BalanceEntity>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadBalances(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the final partial batch. It is empty only when the key count is an exact
            // multiple of the limit.
            if (_tmpIndex > 0) {
                loadBalances(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // One placeholder is added per key, so three keys give "IN (?,?,?)", and the argument
        // count equals the key count.
        _stringBuilder.append("SELECT `accountId`,`cardId`,`amount`,`totalAmount`,`currency`,`precision` FROM `BalanceEntity` WHERE `cardId` IN (");
        final int _inputSize = __mapKeyset.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds in key set iteration order. A null key is bound as NULL, which never matches
        // inside an IN list.
        for (String _item : __mapKeyset) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "cardId");
            // Without a cardId column the rows can't be matched to cards, so the method returns
            // and leaves every list unchanged.
            if (_cursorIndexOfKey == -1) {
                return;
            }
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "precision");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfKey);
                ArrayList<BalanceEntity> _tmpRelation = _map.get(_tmpKey);
                // Rows whose cardId isn't a requested key are skipped. Several rows with the same
                // cardId all append to that card's single list.
                if (_tmpRelation != null) {
                    final String _tmpAccountId;
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                    final String _tmpCardId;
                    _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                    final String _tmp = _cursor.getString(_cursorIndexOfAmount);
                    final BigDecimal _tmpAmount = converter.toBigDecimal(_tmp);
                    final String _tmp_1 = _cursor.getString(_cursorIndexOfTotalAmount);
                    final BigDecimal _tmpTotalAmount = converter.toBigDecimal(_tmp_1);
                    final String _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
                    final Currency _tmpCurrency = converter.toCurrency(_tmp_2);
                    final int _tmpPrecision;
                    _tmpPrecision = _cursor.getInt(_cursorIndexOfPrecision);
                    final BalanceEntity _item_1;
                    _item_1 = new BalanceEntity(_tmpAccountId, _tmpCardId, _tmpAmount, _tmpTotalAmount, _tmpCurrency, _tmpPrecision);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed in finally, so the cursor is released even when a conversion throws.
            _cursor.close();
        }
    }
}
