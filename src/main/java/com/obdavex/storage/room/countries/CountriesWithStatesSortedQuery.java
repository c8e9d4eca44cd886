/*
 * Builds the countries with their states from one bound query in two passes over the same cursor,
 * inside a single transaction. Pass one records each distinct id with an empty state list, the
 * dao's loadStatesByCountryIds fills every list in one lookup, and pass two converts each row into
 * a FullCountryEntity holding its id's list. The query belongs to the callable until the callable
 * is finalized, which releases it back to Room's pool.
 */
package com.obdavex.storage.room.countries;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CountriesWithStatesSortedQuery implements Callable<List<FullCountryEntity>> {
  final CountryStatesDao database;

  final RoomSQLiteQuery statement;

  CountriesWithStatesSortedQuery(CountryStatesDao database, RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<FullCountryEntity> call() throws Exception {
    // One transaction spans the country read and the state lookup, and it is committed only after
    // the list is fully built.
    database.database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database.database, statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha2");
        final int _cursorIndexOfStateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isStateRequired");
        final int _cursorIndexOfSanctioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isSanctioned");
        final int _cursorIndexOfNonServiced = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonServiced");

        // First pass: collects each distinct id with an empty list, so loadStatesByCountryIds can fill them
        // all in one batched lookup.
        ArrayMap<String, ArrayList<StateEntity>> _collectionstates = new ArrayMap<>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          // A repeated id reuses the list from its first occurrence, so rows "p", "q", "p" give
          // two keys, and the two "p" countries share one list.
          if (_collectionstates.get(_tmpKey) == null) {
            _collectionstates.put(_tmpKey, new ArrayList<StateEntity>());
          }
        }
        // Resets the cursor to before its first row for the second pass.
        _cursor.moveToPosition(-1);
        database.loadStatesByCountryIds(_collectionstates);
        // Capacity equals the row count, because each row, repeated ids included, yields one
        // result.
        final List<FullCountryEntity> _result = new ArrayList<FullCountryEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final FlatCountryEntity _item;
          // A row with all five columns NULL gives a null FlatCountryEntity, yet it is still
          // wrapped and added.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAlpha) && _cursor.isNull(_cursorIndexOfStateRequired) && _cursor.isNull(_cursorIndexOfSanctioned) && _cursor.isNull(_cursorIndexOfNonServiced)) {
            _item = null;
          } else {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpAlpha2;
            _tmpAlpha2 = _cursor.getString(_cursorIndexOfAlpha);
            final boolean _tmpIsStateRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStateRequired);
            // Stored integers become booleans by comparison with 0, so 1 and 2 both read as true.
            _tmpIsStateRequired = _tmp != 0;
            final boolean _tmpIsSanctioned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSanctioned);
            _tmpIsSanctioned = _tmp_1 != 0;
            final boolean _tmpIsNonServiced;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNonServiced);
            _tmpIsNonServiced = _tmp_2 != 0;
            _item = new FlatCountryEntity(_tmpId,_tmpAlpha2,_tmpIsStateRequired,_tmpIsSanctioned,_tmpIsNonServiced);
          }
          ArrayList<StateEntity> _tmpStatesCollection = _collectionstates.get(_cursor.getString(_cursorIndexOfId));
          // Substitutes an empty list, so every result holds a non-null states list.
          if (_tmpStatesCollection == null) {
            _tmpStatesCollection = new ArrayList<StateEntity>();
          }
          final FullCountryEntity _item_1 = new FullCountryEntity(_item, _tmpStatesCollection);
          _result.add(_item_1);
        }
        database.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // Ends the transaction after the cursor has been closed; it rolls back unless
      // setTransactionSuccessful ran.
      database.database.endTransaction();
    }
  }
}
