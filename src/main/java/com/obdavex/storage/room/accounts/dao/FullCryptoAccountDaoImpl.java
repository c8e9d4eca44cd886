/*
 * Room data access for crypto accounts and their balances. Each write method delegates to the
 * superclass inside one transaction, so a batch either commits whole or not at all. Deletes use
 * two shared compiled statements that are acquired and released around each call. Reads return
 * RxJava observables that rerun their callable whenever the BalanceEntity or
 * FlatCryptoAccountEntity table changes. loadBalances is called by those callables to attach
 * balances to accounts and splits large id sets into batches.
 */
package com.obdavex.storage.room.accounts.dao;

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
import com.obdavex.storage.room.balance.BalanceEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FullCryptoAccountDaoImpl extends FullCryptoAccountDao {
    /**
     * Package-private so the read callables in this package can turn stored reason codes into
     * reasons.
     */
    final com.obdavex.storage.room.actions.ActionReasonConverter actionConverter = new com.obdavex.storage.room.actions.ActionReasonConverter();
    final TypeConverters converter = new TypeConverters();
    /**
     * The callables also use this field to open their own transactions.
     */
    final RoomDatabase database;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * The account's own columns, which getAllSorted may order by.
     */
    private static final List<String> SORT_COLUMNS = Arrays.asList("id", "currency", "created", "exchangePrecision");

    public FullCryptoAccountDaoImpl(AppDatabase appDatabase) {
        super(appDatabase);
        this.database = appDatabase;
        // Both statements are tied to this database and reused across calls, so each use must be
        // paired with a release.
        this.deleteByIdStatement = new FlatCryptoAccountDeleteByIdQuery(this, appDatabase);
        this.deleteAllStatement = new FlatCryptoAccountDeleteAllQuery(this, appDatabase);
    }

    @Override
    public void saveAll(Collection<FullCryptoAccountEntity> models) {
        this.database.beginTransaction();
        try {
            // Any transaction the superclass opens nests inside this one, so all models commit
            // together.
            super.saveAll(models);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll(Collection<FullCryptoAccountEntity> models) {
        this.database.beginTransaction();
        try {
            super.deleteAll(models);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void save(FullCryptoAccountEntity model) {
        this.database.beginTransaction();
        try {
            super.save(model);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally, so it
        // returns to its shared slot even when the delete throws.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    public void deleteById(String id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByIdStatement.acquire();
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(acquire);
        }
    }

    @Override
    public Observable<List<FullCryptoAccountEntity>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FlatCryptoAccountEntity LIMIT 1", 0);
        // The true argument runs the callable inside a transaction, and the listed tables decide
        // which writes trigger a new emission.
        return RxRoom.createObservable(this.database, true, new String[]{"BalanceEntity", "FlatCryptoAccountEntity"}, new AccountRowsLoader(this, _statement));
    }

    @Override
    public Observable<List<FullCryptoAccountEntity>> getAllSorted(String sqlQuery) {
        // sqlQuery goes into the SQL text only as checked column names, see SortSpec.orderByClause.
        RoomSQLiteQuery _internalStatement = RoomSQLiteQuery.acquire("SELECT * FROM FlatCryptoAccountEntity"
                + SortSpec.orderByClause(sqlQuery, "FlatCryptoAccountEntity", SORT_COLUMNS), 0);
        String[] queryStrings = new String[]{"BalanceEntity", "FlatCryptoAccountEntity"};
        // The callable takes ownership of the query and releases it only in its finalize, so it
        // must not be released here.
        return RxRoom.createObservable(this.database, true, queryStrings, new AccountsOrderedCallable(this, _internalStatement));
    }

    @Override
    public Observable<List<FullCryptoAccountEntity>> getById2(String id) {
        // The id is bound once here and stays bound for every rerun of the observable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FlatCryptoAccountEntity WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        return RxRoom.createObservable(this.database, true, new String[]{"BalanceEntity", "FlatCryptoAccountEntity"}, new AccountRowsCallable(this, _statement));
    }

    /**
     * Appends each balance to the list stored under its accountId in the map. Keys are account
     * ids, and the values are filled in place, so the caller's lists get the results. An empty map
     * runs no query.
     */
    void loadBalances(ArrayMap<String, ArrayList<BalanceEntity>> map) {
        Set<String> __mapKeySet = map.keySet();
        if (!__mapKeySet.isEmpty()) {
            Iterator<String> it;
            int _begin;
            int _end;
            int count;
            // 999 is SQLite's default limit on bound parameters in one statement. For example,
            // 2500 keys give recursive calls with 999, 999 and 502 keys. Each batch map holds the
            // same list objects, so its results still land in the caller's map.
            if (map.size() > 999) {
                // Load large key sets in batches of at most 999 keys
                ArrayMap<String, ArrayList<BalanceEntity>> _tmpInnerMap = new ArrayMap<>(999);
                count = 0;
                _begin = 0;
                _end = map.size();
                while (_begin < _end) {
                    _tmpInnerMap.put(map.keyAt(_begin), map.valueAt(_begin));
                    count++;
                    _begin++;
                    if (count == 999) {
                        loadBalances(_tmpInnerMap);
                        // Each full batch gets a fresh map, and the counter restarts at zero for
                        // the next 999 keys.
                        _tmpInnerMap = new ArrayMap<>(999);
                        count = 0;
                    }
                }
                // Loads the final partial batch. When the size is an exact multiple of 999, count
                // is 0 and this step is skipped.
                if (count > 0) {
                    loadBalances(_tmpInnerMap);
                }
                return;
            }
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `accountId`,`cardId`,`amount`,`totalAmount`,`currency`,`precision` FROM `BalanceEntity` WHERE `accountId` IN (");
            count = __mapKeySet.size();
            // Adds one comma-separated "?" per key. Three keys give "IN (?,?,?)", and the argument
            // count below matches.
            StringUtil.appendPlaceholders(_stringBuilder, count);
            _stringBuilder.append(")");
            _end = count + 0;
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _end);
            it = __mapKeySet.iterator();
            // SQLite arguments are numbered from 1, in the key set's iteration order.
            int _argIndex = 1;
            while (true) {
                int _nextArgIndex;
                if (!it.hasNext()) {
                    break;
                }
                String _item = it.next();
                // A null key is bound as NULL. In SQL, "IN (NULL)" matches no row, so a null-id
                // account gets no balances.
                if (_item == null) {
                    _nextArgIndex = _argIndex + 1;
                    _stmt.bindNull(_argIndex);
                    _argIndex = _nextArgIndex;
                } else {
                    _nextArgIndex = _argIndex + 1;
                    _stmt.bindString(_argIndex, _item);
                    _argIndex = _nextArgIndex;
                }
            }
            // false means no copy is made, since this cursor is read only once, front to back.
            Cursor _cursor = DBUtil.query(this.database, _stmt, false);
            try {
                int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "accountId");
                // If the result has no accountId column, no balance is added and every list stays
                // empty.
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
                    int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    int _cursorIndexOfPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "precision");
                    while (_cursor.moveToNext()) {
                        // A row whose accountId is not a key of this map is skipped.
                        ArrayList<BalanceEntity> _tmpRelation = map.get(_cursor.getString(_itemKeyIndex));
                        if (_tmpRelation != null) {
                            // Amounts are stored as text and converted to BigDecimal, so no
                            // precision is lost when reading.
                            _tmpRelation.add(new BalanceEntity(_cursor.getString(_cursorIndexOfAccountId), _cursor.getString(_cursorIndexOfCardId), this.converter.toBigDecimal(_cursor.getString(_cursorIndexOfAmount)), this.converter.toBigDecimal(_cursor.getString(_cursorIndexOfTotalAmount)), this.converter.toCurrency(_cursor.getString(_cursorIndexOfCurrency)), _cursor.getInt(_cursorIndexOfPrecision)));
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }
}
