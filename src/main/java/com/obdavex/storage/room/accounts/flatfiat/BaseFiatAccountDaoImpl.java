/*
 * Implements the flat fiat account DAO on Room. Its read methods return RxJava Observables from
 * RxRoom.createObservable, which reruns a loader callable over a prepared RoomSQLiteQuery whenever
 * the BalanceEntity or FlatFiatAccountEntity table is invalidated. Writes either run a shared
 * compiled delete statement or delegate to the base class, and each runs inside a transaction on
 * __db. loadBalances fills per-account lists of BalanceEntity rows, and other classes reach it
 * through the static access$6200 bridge.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import android.database.Cursor;

import com.obdavex.model.currency.Currency;
import com.obdavex.storage.room.AppDatabase;
import com.obdavex.storage.room.SortSpec;
import com.obdavex.storage.room.TypeConverters;
import com.obdavex.storage.room.actions.ActionReasonConverter;
import com.obdavex.utils.Identifiable;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * DAO over FlatFiatAccountEntity rows. Each write override calls the base class between __db.beginTransaction()
 * and __db.endTransaction(). __db.setTransactionSuccessful() is reached only when that call returns without throwing, and f() runs on
 * both paths.
 */
public final class BaseFiatAccountDaoImpl extends BaseFiatAccountDao {
  /**
   * Decodes the amount, totalAmount and currency text columns in loadBalances.
   */
  final TypeConverters __typeConverters = new TypeConverters();

  final FiatAccountEnumConverter __fiatAccountEnumConverter = new FiatAccountEnumConverter();

  final ActionReasonConverter __actionReasonConverter = new ActionReasonConverter();

  /**
   * The same AppDatabase given to the superclass; every transaction and query opened in this class
   * goes through it.
   */
  final androidx.room.RoomDatabase __db;

  /**
   * Shared compiled statement whose first placeholder deleteAccountCards binds; each acquire is
   * matched by a release in a finally block.
   */
  private final androidx.room.SharedSQLiteStatement deleteByAccountStatement;

  /**
   * Shared compiled statement with no arguments, run by deleteAll().
   */
  private final androidx.room.SharedSQLiteStatement deleteAllStatement;

  /**
   * The account's own columns, which findAllOrderedBy may order by.
   */
  private static final List<String> SORT_COLUMNS = Arrays.asList("id", "currency", "created", "fiatAccountType", "status",
      "statusReason", "warning", "sortCode", "accountNumber", "expiryDate", "beneficiary", "exchangePrecision");

  /**
   * Both statements get this dao and the database; SharedSQLiteStatement compiles its SQL on the
   * first acquire, not here.
   */
  public BaseFiatAccountDaoImpl(AppDatabase database) {
    super(database);
    this.__db = database;
    this.deleteByAccountStatement = new DeleteFlatFiatAccountById(this, database);
    this.deleteAllStatement = new DeleteAllFlatFiatAccounts(this, database);
  }

  @Override
  public void createOrUpdate3(AccountAggregate data) {
    // Goes through this class's saveEntity override, so the save runs inside that method's
    // transaction rather than calling the base class directly.
    saveEntity(data);
  }

  @Override
  public Observable<List<AccountAggregate>> findByOwnerId(String id) {
    final String _sql = "SELECT * FROM FlatFiatAccountEntity WHERE id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL is never true, so no row matches.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The statement is bound once here and reused by every rerun of the loader; the two table
    // names decide which writes trigger a rerun.
    return androidx.room.RxRoom.createObservable(__db, false, new String[]{"BalanceEntity",  "FlatFiatAccountEntity"}, new FlatFiatAccountsLoader(this, _statement));
  }

  @Override
  public Observable<List<AccountAggregate>> findAllOrderedBy(String fieldName) {
    // The clause from SortSpec is concatenated into the SQL text rather than bound, which is why
    // the statement is acquired with 0 arguments.
    final String _sql = "SELECT * FROM FlatFiatAccountEntity" + SortSpec.orderByClause(fieldName, "FlatFiatAccountEntity", SORT_COLUMNS);
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return androidx.room.RxRoom.createObservable(__db, false, new String[]{"BalanceEntity",  "FlatFiatAccountEntity"}, new FiatAccountsLoader(this, _statement));
  }

  @Override
  public void deleteAll() {
    // The statement is taken before __db.beginTransaction() and handed back in the finally block. This holds even
    // when E() throws.
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAccountCards(String accountId) {
    __db.assertNotSuspendingTransaction();
    // Binds the first placeholder before the transaction opens, so a bind failure happens before
    // any transaction is begun.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByAccountStatement.acquire();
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
      deleteByAccountStatement.release(_stmt);
    }
  }

  @Override
  public void deleteById(String id) {
    // If super.deleteById throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // work back; saveAll, clear, saveEntity and deleteAll(Collection) behave the same way.
    __db.beginTransaction();
    try {
      super.deleteById(id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(Collection<AccountAggregate> entities) {
    __db.beginTransaction();
    try {
      super.saveAll(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Static bridge that takes a raw ArrayMap so code outside this class can run the private
   * loadBalances; the map's lists are filled in place.
   */
  static void access$6200(BaseFiatAccountDaoImpl dao, androidx.collection.ArrayMap map) {
    dao.loadBalances(map);
  }

  @Override
  public void clear() {
    __db.beginTransaction();
    try {
      super.clear();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveEntity(AccountAggregate entity) {
    __db.beginTransaction();
    try {
      super.saveEntity(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<AccountAggregate>> findAll() {
    // LIMIT 1 caps the result at one account row, however many the table holds.
    final String _sql = "SELECT * FROM FlatFiatAccountEntity LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return androidx.room.RxRoom.createObservable(__db, false, new String[]{"BalanceEntity",  "FlatFiatAccountEntity"}, new AccountListCallable(this, _statement));
  }

  @Override
  public void deleteAll(Collection<AccountAggregate> entities) {
    __db.beginTransaction();
    try {
      super.deleteAll(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills the lists of the map with the balances of the account ids used as its keys, querying
   * in batches of at most 999 ids.
   */
  private void loadBalances(androidx.collection.ArrayMap<String, ArrayList<com.obdavex.storage.room.balance.BalanceEntity>> map) {
    Set<String> _mapKeys = map.keySet();
    // An empty map runs no query and leaves the map unchanged.
    if (_mapKeys.isEmpty()) {
      return;
    }
    // Keeps each IN list within 999 bound parameters. Example: 2100 keys are sent as batches of
    // 999, 999 and 102. Each batch map holds the caller's own list objects, so rows added through
    // a batch show up in the original map.
    if (map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<com.obdavex.storage.room.balance.BalanceEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<com.obdavex.storage.room.balance.BalanceEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadBalances(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<com.obdavex.storage.room.balance.BalanceEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; a key count that is a multiple of 999 leaves none.
      if(_tmpIndex > 0) {
        loadBalances(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `accountId`,`cardId`,`amount`,`totalAmount`,`currency`,`precision` FROM `BalanceEntity` WHERE `accountId` IN (");
    final int _inputSize = _mapKeys.size();
    // Writes one placeholder per key, comma separated, so three keys give IN (?,?,?).
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in keySet iteration order, one per placeholder; a null key binds NULL, which
    // IN never matches.
    for (String _item : _mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "accountId");
      // Without an accountId column, rows cannot be matched to keys, so the method returns with
      // the lists unchanged; the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfCardId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTotalAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfPrecision = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "precision");
      while(_cursor.moveToNext()) {
        final ArrayList<com.obdavex.storage.room.balance.BalanceEntity> _tmpItem;
        // Each row goes to the list of its accountId; a row whose id is not a key is dropped.
        _tmpItem = map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpItem != null) {
          final com.obdavex.storage.room.balance.BalanceEntity _item_1;
          final String _tmpAccountId;
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
          final String _tmpCardId;
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
          final BigDecimal _tmpAmount;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfAmount);
          _tmpAmount = __typeConverters.toBigDecimal(_tmp);
          final BigDecimal _tmpTotalAmount;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfTotalAmount);
          _tmpTotalAmount = __typeConverters.toBigDecimal(_tmp_1);
          final Currency _tmpCurrency;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
          _tmpCurrency = __typeConverters.toCurrency(_tmp_2);
          final int _tmpPrecision;
          _tmpPrecision = _cursor.getInt(_cursorIndexOfPrecision);
          _item_1 = new com.obdavex.storage.room.balance.BalanceEntity(_tmpAccountId,_tmpCardId,_tmpAmount,_tmpTotalAmount,_tmpCurrency,_tmpPrecision);
          // Appends without clearing, so running this twice over the same lists adds each balance
          // twice.
          _tmpItem.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
