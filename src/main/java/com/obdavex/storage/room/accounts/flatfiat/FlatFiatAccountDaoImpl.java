/*
 * Reads and writes the FiatAccountAndCardsJoinEntity rows that link accounts to cards. The
 * constructor builds one insertion, one update and one deletion adapter plus two shared delete
 * statements, each given this DAO and the database. Every write method runs its adapter or
 * statement inside its own transaction, which is rolled back if the call throws.
 * findCardsByAccountId returns an RxJava Observable that reruns its join query whenever
 * BalanceEntity, FlatCardEntity or the join table changes. _fetchRelationshipBalanceEntity_1 fills
 * per-card balance lists keyed by card id.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import java.util.Collection;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.model.currency.Currency;
import com.obdavex.storage.room.TypeConverters;
import com.obdavex.storage.room.actions.ActionReasonConverter;
import com.obdavex.storage.room.balance.BalanceEntity;
import com.obdavex.storage.room.card.CardEnumConverter;
import com.obdavex.storage.room.card.FlatCardWithBalance;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FlatFiatAccountDaoImpl extends AccountCardsDao {
  final RoomDatabase __db;

  /**
   * The converter fields are package-private, so helper classes in this package that receive this
   * DAO can reach them.
   */
  final TypeConverters moneyConverter = new TypeConverters();

  final CardEnumConverter cardConverter = new CardEnumConverter();

  final ColumnConverter entityMapper = new ColumnConverter();

  final ActionReasonConverter actionConverter = new ActionReasonConverter();

  private final EntityInsertionAdapter<FiatAccountAndCardsJoinEntity> __insertionAdapterOfFiatAccountAndCardsJoinEntity;

  private final EntityDeletionOrUpdateAdapter<FiatAccountAndCardsJoinEntity> __updateAdapterOfFiatAccountAndCardsJoinEntity;

  private final EntityDeletionOrUpdateAdapter<FiatAccountAndCardsJoinEntity> __deletionAdapterOfFiatAccountAndCardsJoinEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccountId;

  public FlatFiatAccountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter and statement gets this DAO while the constructor is still running; the
    // converter fields are already set by then, because field initialisers run before this body.
    this.__insertionAdapterOfFiatAccountAndCardsJoinEntity = new FiatAccountCardInsertAdapter(this, __db);
    this.__updateAdapterOfFiatAccountAndCardsJoinEntity = new FiatAccountCardUpdateAdapter(this, __db);
    this.__deletionAdapterOfFiatAccountAndCardsJoinEntity = new FiatAccountCardDeleteAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new DeleteAllJoinsQuery(this, __db);
    this.__preparedStmtOfDeleteByAccountId = new DeleteJoinsByAccountQuery(this, __db);
  }

  @Override
  public Observable<List<FlatCardWithBalance>> findCardsByAccountId(String accountId) {
    final String _sql = "\n"
            + "        SELECT FlatCardEntity.* FROM FlatCardEntity\n"
            + "        INNER JOIN FiatAccountAndCardsJoinEntity ON FlatCardEntity.id = FiatAccountAndCardsJoinEntity.cardId\n"
            + "        WHERE FiatAccountAndCardsJoinEntity.accountId = ?\n"
            + "        ";
    // The query takes one bound argument. A null accountId is bound as SQL NULL, and because NULL
    // = NULL is never true, the query then yields no cards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // BalanceEntity is among the watched tables even though the SQL does not read it, so a balance
    // change also re-emits the card list. The false argument means the query is not wrapped in a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[] {"BalanceEntity","FlatCardEntity","FiatAccountAndCardsJoinEntity"}, new AccountCardsQueryCallable(this, _statement));
  }

  @Override
  public void createOrUpdate2(FiatAccountAndCardsJoinEntity join) {
    // Room rejects this call from inside a suspending transaction. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFiatAccountAndCardsJoinEntity.insert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it goes back for reuse whether the delete succeeds or throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByAccountId(String accountId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts, and a null accountId is bound as NULL
    // rather than skipped.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountId.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAccountId.release(_stmt);
    }
  }

  /**
   * Fills, in place, the balance list stored under each card id key with every BalanceEntity row
   * whose cardId matches. Keys with no rows keep their lists unchanged, and an empty map returns
   * at once.
   */
  void _fetchRelationshipBalanceEntity_1(final ArrayMap<String, ArrayList<BalanceEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound variables, so large key sets are loaded in chunks of 999
    if(_map.size() > 999) {
      // Chunks copy the caller's list references, so rows added through a chunk land in the
      // caller's own lists. With 2500 keys the loop sends chunks of 999, 999 and 502, each small
      // enough to take the query path below.
      ArrayMap<String, ArrayList<BalanceEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<BalanceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          _fetchRelationshipBalanceEntity_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BalanceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; without this call, keys after the last full 999 would never
      // be loaded.
      if (_tmpIndex > 0) {
        _fetchRelationshipBalanceEntity_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `accountId`,`cardId`,`amount`,`totalAmount`,`currency`,`precision` FROM `BalanceEntity` WHERE `cardId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?). The loop below binds the keys
    // in the same key-set order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cardId");
      // Without a cardId column, no row can be matched to a key, so the lists are left as they
      // are.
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A card can own several balance rows, and each is appended to the same list. Rows whose
        // cardId is not a key are skipped.
        final ArrayList<BalanceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BalanceEntity _item_1;
          final String _tmpAccountId;
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
          final String _tmpCardId;
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfAmount);
          final BigDecimal _tmpAmount;
          // amount and totalAmount are read as text and turned into BigDecimal by the money
          // converter, and the currency text is turned into a Currency the same way.
          _tmpAmount = moneyConverter.toBigDecimal(_tmp);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfTotalAmount);
          final BigDecimal _tmpTotalAmount;
          _tmpTotalAmount = moneyConverter.toBigDecimal(_tmp_1);
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
          final Currency _tmpCurrency;
          _tmpCurrency = moneyConverter.toCurrency(_tmp_2);
          final int _tmpPrecision;
          _tmpPrecision = _cursor.getInt(_cursorIndexOfPrecision);
          _item_1 = new BalanceEntity(_tmpAccountId,_tmpCardId,_tmpAmount,_tmpTotalAmount,_tmpCurrency,_tmpPrecision);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

    @Override
    public void createOrUpdateAll(final Collection<FiatAccountAndCardsJoinEntity> entities) {
        __db.assertNotSuspendingTransaction();
        // The whole collection is inserted in one transaction, so one failing entity rolls back
        // all of them.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFiatAccountAndCardsJoinEntity.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void remove(final FiatAccountAndCardsJoinEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle deletes the rows that the deletion adapter's own query matches for this
            // entity, and the delete is rolled back if it throws.
            __deletionAdapterOfFiatAccountAndCardsJoinEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll2(final Collection<FiatAccountAndCardsJoinEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities are deleted inside one transaction, so a failure leaves every row in
            // place.
            __deletionAdapterOfFiatAccountAndCardsJoinEntity.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
