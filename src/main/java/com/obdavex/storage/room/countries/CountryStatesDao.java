/*
 * Stores countries together with their states in Room. Writes delegate to the parent class's save
 * and delete logic, and this class wraps each one in a transaction it opens itself. Reads return
 * RxJava observables registered on both the StateEntity and FlatCountryEntity tables, so each one
 * queries again when either table changes. Single-statement deletes borrow a shared compiled
 * statement, execute it in a transaction and give it back in a finally block.
 * loadStatesByCountryIds fills a map keyed by country id, appending every StateEntity row whose
 * country_id matches a key to that key's list.
 */
package com.obdavex.storage.room.countries;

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
import com.obdavex.utils.Identifiable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CountryStatesDao extends CountryRoomDao {

    /**
     * Package-private, so same-package classes that are handed this DAO, such as the query
     * callables built below, can reach the database.
     */
    final RoomDatabase database;
    /**
     * Reusable compiled statements. Every acquire is paired with a release in a finally block, so
     * the statement returns to its pool even when execution throws.
     */
    private final SharedSQLiteStatement deleteStatement;
    private final SharedSQLiteStatement clearStatement;

    public CountryStatesDao(AppDatabase database) {
        super(database);
        this.database = database;
        this.deleteStatement = new DeleteCountryByIdStatement(this, database);
        this.clearStatement = new DeleteAllCountriesStatement(this, database);
    }

    /**
     * Routes through saveEntity, so a single write gets the same transaction wrapping as every
     * other save.
     */
    @Override
    public void createOrUpdate3(FullCountryEntity identifiable) {
        saveEntity(identifiable);
    }

    public void deleteByCountryId(String countryId) {
        // Room's guard against running this blocking write while a suspending transaction is open
        // on the thread.
        this.database.assertNotSuspendingTransaction();

        SupportSQLiteStatement stmt = this.deleteStatement.acquire();

        if (countryId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, countryId);
        }

        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction, so the shared statement is handed back whether or not
            // the delete succeeded.
            deleteStatement.release(stmt);
        }

    }

    @Override
    public void deleteById(String id) {
        deleteByCountryId(id);
    }

    /**
     * One outer transaction around the parent's save means the whole collection commits together.
     * If any write throws before setTransactionSuccessful, none of it is kept.
     */
    @Override
    public void saveAll(Collection<FullCountryEntity> items) {
        database.beginTransaction();
        try {
            super.saveAll(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveEntity(FullCountryEntity entity) {
        database.beginTransaction();
        try {
            super.saveEntity(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The query takes no arguments. The true flag tells Room to run the callable inside a
     * transaction, and the table list makes the observable run again after any change to states or
     * countries.
     */
    @Override
    public Observable<List<FullCountryEntity>> getAll() {
        final String _sql = "SELECT * FROM FlatCountryEntity LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createObservable(
                database,
                true,
                new String[]{"StateEntity", "FlatCountryEntity"},
                new CountriesWithStatesQueryAlt(this, _statement)
        );
    }

    @Override
    public Observable<List<FullCountryEntity>> getAllSorted(final String name) {
        final String _sql = "SELECT * FROM FlatCountryEntity ORDER BY ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // name is the query's single argument; null binds SQL NULL.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }

        return RxRoom.createObservable(
                database,
                true,
                new String[]{"StateEntity", "FlatCountryEntity"},
                new CountriesWithStatesSortedQuery(this, _statement)
        );
    }

    @Override
    public void deleteAll(Collection<FullCountryEntity> entities) {
        database.beginTransaction();
        try {
            super.deleteAll(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();

        SupportSQLiteStatement stmt = clearStatement.acquire();

        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(stmt);
        }
    }

    /**
     * id is bound as the single WHERE argument, and null is bound as SQL NULL. Like the other
     * reads, the observable queries again on changes to either table.
     */
    @Override
    public Observable<List<FullCountryEntity>> getById2(String id) {
        final String _sql = "SELECT * FROM FlatCountryEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        return RxRoom.createObservable(
                database,
                true,
                new String[]{"StateEntity", "FlatCountryEntity"},
                new CountriesWithStatesQuery(this, _statement)
        );
    }

    /**
     * Appends to each key's list the states whose country_id equals that key. The map's lists are
     * filled in place and nothing is returned. Keys that have no rows in StateEntity keep their
     * lists unchanged.
     */
    void loadStatesByCountryIds(ArrayMap<String, ArrayList<StateEntity>> _map) {
        Set<String> _mapKeySet = _map.keySet();
        // An empty key set would produce the invalid SQL IN (), so the method returns before
        // building a query.
        if (_mapKeySet.isEmpty()) {
            return;
        }
        // Larger key sets are loaded in chunks of 999 to stay within the bind-argument limit
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<StateEntity>> _tmpInnerMap;
            final int _limit = 999;
            int _mapIndex = 0;
            int _tmpIndex = 0;
            _tmpInnerMap = new ArrayMap<String, ArrayList<StateEntity>>(_limit);
            final int _limit2 = _map.size();
            while (_mapIndex < _limit2) {
                // The chunk holds the very same list objects as _map, so rows added by the
                // recursive call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == _limit) {
                    loadStatesByCountryIds(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<StateEntity>>(_limit);
                    _tmpIndex = 0;
                }
            }
            // Flushes the remainder: 2500 keys run as chunks of 999, then 999, then 502.
            if (_tmpIndex > 0) {
                loadStatesByCountryIds(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `code`,`name`,`supported`,`country_id` FROM `StateEntity` WHERE `country_id` IN (");
        final int _inputSize = _mapKeySet.size();
        // Writes one ? per key, separated by commas; three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are numbered from 1 in key-set order, matching the placeholders just written.
        for (String _item : _mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "country_id");
            // Without a country_id column, rows can't be matched to keys, so the lists stay as
            // they are.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "supported");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
            while(_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<StateEntity> _listStateEntity = _map.get(_tmpKey);
                if (_listStateEntity != null) {
                    final StateEntity _item_1;
                    final String _tmpCode;
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final boolean _tmpIsSupported;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsSupported);
                    // supported is stored as an integer, and any non-zero value reads as true.
                    _tmpIsSupported = _tmp != 0;
                    final String _tmpCountryId;
                    _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                    _item_1 = new StateEntity(_tmpCode,_tmpName,_tmpIsSupported,_tmpCountryId);
                    _listStateEntity.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
