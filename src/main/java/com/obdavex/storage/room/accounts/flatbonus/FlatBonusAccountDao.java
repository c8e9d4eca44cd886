/*
 * Reads and writes bonus accounts and their balances through Room. Both deletes use a shared
 * prepared statement: it is acquired, bound, run inside a transaction, and then released. Batch
 * and single writes from the parent class are wrapped in one transaction, so they commit or roll
 * back as a unit. Reads return RxRoom observables that rerun a query callable whenever
 * BalanceEntity or FlatBonusAccountEntity changes. Those callables reach back into this DAO for
 * its database, its converters and loadBalances, which fills each account id's list with its
 * balance rows.
 */
package com.obdavex.storage.room.accounts.flatbonus;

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

import com.obdavex.storage.room.AppDatabase;
import com.obdavex.storage.room.SortSpec;
import com.obdavex.storage.room.TypeConverters;
import com.obdavex.storage.room.actions.ActionReasonConverter;
import com.obdavex.storage.room.balance.BalanceEntity;
import com.obdavex.utils.Identifiable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class FlatBonusAccountDao extends FlatCryptoAccountDao {

    /**
     * These fields are package-visible so the query callables in this package can convert column
     * values and open transactions through this DAO.
     */
    final TypeConverters converters = new TypeConverters();
    final ActionReasonConverter statusConverter = new ActionReasonConverter();
    final RoomDatabase database;
    /**
     * Both statements are built once in the constructor. Each use acquires one and must release it
     * afterwards.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * The account's own columns, which getAllSorted may order by.
     */
    private static final List<String> SORT_COLUMNS = Arrays.asList("id", "currency", "created", "exchangePrecision");

    @Override
    public void deleteById(String id) {
        // This fails fast when called on the main thread, before any statement is acquired.
        database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll(Collection<FullBonusAccountEntity> models) {
        // Whatever rows super.deleteAll removes are committed together. An exception partway
        // through rolls back every delete in the batch.
        database.beginTransaction();
        try {
            super.deleteAll(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveAll(Collection<FullBonusAccountEntity> models) {
        // Saving all models in one transaction means a failure on any model leaves none of them
        // stored.
        database.beginTransaction();
        try {
            super.saveAll(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void createOrUpdate3(FullBonusAccountEntity model) {
        database.beginTransaction();
        try {
            super.createOrUpdate3( model );
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public FlatBonusAccountDao(AppDatabase __db) {
        super(__db);
        this.database = __db;
        // The statements receive both this DAO and the database, so they can only be created after
        // the database field is set.
        this.deleteByIdStatement = new FlatBonusAccountDeleteByIdStatement(this, __db);
        this.deleteAllStatement = new FlatBonusAccountDeleteAllStatement(this, __db);
    }

    @Override
    public void clear() {
        // Clearing takes no arguments, so the acquired statement is run as-is.
        database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Observable<List<FullBonusAccountEntity>> getAll() {
        final String _sql = "SELECT * FROM FlatBonusAccountEntity LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 0);
        // The listed tables decide which changes make the observable run the callable again. The
        // true flag runs each call inside a transaction.
        return RxRoom.createObservable(database, true, new String[]{"BalanceEntity","FlatBonusAccountEntity"}, new FullBonusAccountsQuery(this, _statement));
    }

    @Override
    public Observable<List<FullBonusAccountEntity>> getAllSorted(String order) {
        // order goes into the SQL text only as checked column names, see SortSpec.orderByClause.
        final String _sql = "SELECT * FROM FlatBonusAccountEntity" + SortSpec.orderByClause(order, "FlatBonusAccountEntity", SORT_COLUMNS);
        // The query has no placeholders because the order is part of the SQL text, so it is
        // acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 0);
        return RxRoom.createObservable(database, true, new String[]{"BalanceEntity","FlatBonusAccountEntity"}, new FlatBonusAccountsQuery(this, _statement));
    }

    @Override
    public Observable<List<FullBonusAccountEntity>> getById2(String id) {
        final String _sql = "SELECT * FROM FlatBonusAccountEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( _sql, 1);
        // The id fills the query's only placeholder, at index 1.
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return RxRoom.createObservable(database, true, new String[]{"BalanceEntity","FlatBonusAccountEntity"}, new FullBonusAccountsSortedQuery(this, _statement));
    }

    /**
     * For each key in the map, this appends the BalanceEntity rows whose accountId equals that key
     * to that key's list. Keys with no rows keep their lists unchanged. An empty map returns
     * before any query runs.
     */
    void loadBalances(ArrayMap<String, ArrayList<BalanceEntity>> map) {
        Set<String> _keySet = map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bind parameters, so large key sets are loaded in batches
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each batch map holds the same list objects as the caller's map, so rows added by the
            // recursive calls land in the caller's lists. If the limit were 999, then 2100 keys
            // would run as batches of 999, 999 and 102.
            ArrayMap<String, ArrayList<BalanceEntity>> _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < map.size()) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadBalances(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // This loads the final partial batch, such as the 102 leftover keys in the example
            // above.
            if (_tmpIndex > 0) {
                loadBalances(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `accountId`,`cardId`,`amount`,`totalAmount`,`currency`,`precision` FROM `BalanceEntity` WHERE `accountId` IN (");
        final int _inputSize = _keySet.size();
        // One placeholder is added per key, so three keys give "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire( _sql,
                _argCount);
        int _argIndex = 1;
        // Binding follows the key set's iteration order, and a null key is bound as NULL.
        for (String _item : _keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "accountId");
            // If the accountId column is missing, the method returns without filling any list. The
            // finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "precision");
            while (_cursor.moveToNext()) {
                // A row whose accountId is not a key in the map gets no list and is skipped.
                final ArrayList<BalanceEntity> _tmpRelation = map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final BalanceEntity _item_1;
                    final String _tmpAccountId;
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                    final String _tmpCardId;
                    _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                    final java.math.BigDecimal _tmpAmount;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfAmount);
                    // Amount and totalAmount are read as text and turned into BigDecimal by the
                    // shared converters.
                    _tmpAmount = converters.toBigDecimal(_tmp);
                    final java.math.BigDecimal _tmpTotalAmount;
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfTotalAmount);
                    _tmpTotalAmount = converters.toBigDecimal(_tmp_1);
                    final com.obdavex.model.currency.Currency _tmpCurrency;
                    final String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
                    _tmpCurrency = converters.toCurrency(_tmp_2);
                    final int _tmpPrecision;
                    _tmpPrecision = _cursor.getInt(_cursorIndexOfPrecision);
                    _item_1 = new BalanceEntity( _tmpAccountId, _tmpCardId, _tmpAmount, _tmpTotalAmount, _tmpCurrency, _tmpPrecision);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
