/*
 * Loads every account row, ordered by the caller's query, together with each account's balances,
 * and rebuilds them as full entity objects. It reads the result cursor twice inside one
 * transaction. The first pass collects the distinct account ids as keys of a map of empty lists,
 * and FullCryptoAccountDaoImpl.loadBalances fills those lists in a second query. The second pass
 * turns each row into a FlatCryptoAccountEntity and pairs it with its list. The query object is
 * owned by this callable and goes back to Room's pool only when the callable is finalized, so the
 * observable can rerun call on every table change.
 */
package com.obdavex.storage.room.accounts.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obdavex.storage.room.actions.ActionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

class AccountsOrderedCallable implements Callable<List<FullCryptoAccountEntity>> {
    final FullCryptoAccountDaoImpl dao;
    final RoomSQLiteQuery query;

    AccountsOrderedCallable(FullCryptoAccountDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Releases the pooled query only when the callable is collected, because RxRoom may call
     * call() again after each invalidation and each run needs the query.
     */
    @Override
    protected void finalize() {
        this.query.release();
    }

    @Override
    public List<FullCryptoAccountEntity> call() throws Exception {
        // The account query and the balance query in loadBalances run in one transaction, so both
        // see the same data and a write between them cannot pair accounts with stale balances.
        this.dao.database.beginTransaction();
        try {
            // Passing true lets Room copy the result when it is too large for one cursor window.
            // The cursor is walked twice here, so it must be able to move back to the start.
            Cursor cursor = DBUtil.query(this.dao.database, this.query, true);
            try {
                // Each lookup throws if the column is absent. The address, alternate address and
                // action columns carry the prefixes "address", "altAddress" and "actions" in front
                // of the inner field names, so a renamed embedded field breaks these lookups.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                int _cursorIndexOfExchangePrecision = CursorUtil.getColumnIndexOrThrow(cursor, "exchangePrecision");
                int _cursorIndexOfAddressAddress = CursorUtil.getColumnIndexOrThrow(cursor, "addressaddress");
                int _cursorIndexOfAddressDestinationTag = CursorUtil.getColumnIndexOrThrow(cursor, "addressdestinationTag");
                int _cursorIndexOfAddressLabel = CursorUtil.getColumnIndexOrThrow(cursor, "addresslabel");
                int _cursorIndexOfAddressFederationAddress = CursorUtil.getColumnIndexOrThrow(cursor, "addressfederationAddress");
                int _cursorIndexOfAltAddressAddress = CursorUtil.getColumnIndexOrThrow(cursor, "altAddressaddress");
                int _cursorIndexOfAltAddressDestinationTag = CursorUtil.getColumnIndexOrThrow(cursor, "altAddressdestinationTag");
                int _cursorIndexOfAltAddressLabel = CursorUtil.getColumnIndexOrThrow(cursor, "altAddresslabel");
                int _cursorIndexOfAltAddressFederationAddress = CursorUtil.getColumnIndexOrThrow(cursor, "altAddressfederationAddress");
                int _cursorIndexOfExchangeToIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexchangeTo_isAllowed");
                int _cursorIndexOfExchangeToReason = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexchangeTo_reason");
                int _cursorIndexOfExchangeFromIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexchangeFrom_isAllowed");
                int _cursorIndexOfExchangeFromReason = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexchangeFrom_reason");
                int _cursorIndexOfTopUpIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "actionstopUpWithExternalCard_isAllowed");
                int _cursorIndexOfTopUpReason = CursorUtil.getColumnIndexOrThrow(cursor, "actionstopUpWithExternalCard_reason");
                int _cursorIndexOfSendIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "actionssend_isAllowed");
                int _cursorIndexOfSendReason = CursorUtil.getColumnIndexOrThrow(cursor, "actionssend_reason");
                int _cursorIndexOfAltcoinsIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexternalAltcoins_isAllowed");
                int _cursorIndexOfAltcoinsReason = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexternalAltcoins_reason");
                int _cursorIndexOfActivateAddressIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "actionsactivateAddress_isAllowed");
                int _cursorIndexOfActivateAddressReason = CursorUtil.getColumnIndexOrThrow(cursor, "actionsactivateAddress_reason");
                int _cursorIndexOfWithdrawIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "actionswithdrawFundsToCard_isAllowed");
                int _cursorIndexOfWithdrawReason = CursorUtil.getColumnIndexOrThrow(cursor, "actionswithdrawFundsToCard_reason");
                // Collect the account ids first, then load all their balances at once
                ArrayMap balancesByAccount = new ArrayMap();
                // First pass: each distinct id gets one empty list. A repeated id keeps the list
                // it already has, so rows with the same id later share one list instance. A null
                // id is a valid ArrayMap key as well.
                while (cursor.moveToNext()) {
                    String accountId = cursor.getString(_cursorIndexOfId);
                    if (((ArrayList) balancesByAccount.get(accountId)) == null) {
                        balancesByAccount.put(accountId, new ArrayList());
                    }
                }
                // Moves back to before the first row so the second loop starts again at row 0.
                // Without this, the second moveToNext would return false and the result would be
                // empty.
                cursor.moveToPosition(-1);
                // Fills the lists in the map in place with every balance whose accountId matches a
                // key. The map is not replaced, so the lookups below see the loaded rows.
                this.dao.loadBalances(balancesByAccount);
                // Presizes the list to the row count. Every row adds exactly one entry, even a row
                // whose account part is null.
                List<FullCryptoAccountEntity> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    FlatCryptoAccountEntity flatCryptoAccountEntity;
                    CryptoAddressEntity cryptoAddressEntity;
                    CryptoAddressEntity cryptoAddressEntity2;
                    CryptoAccountActionsEntity cryptoAccountActionsEntity;
                    ActionEntity actionEntity;
                    ActionEntity actionEntity2;
                    ActionEntity actionEntity3;
                    ActionEntity actionEntity4;
                    ActionEntity actionEntity5;
                    ActionEntity actionEntity6;
                    Long createdMillis;
                    // The account part is null only when all 26 columns of the row are null. If
                    // any one column has a value, a FlatCryptoAccountEntity is built, and the
                    // columns that are null become null fields or zeros.
                    if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCurrency)
                            && cursor.isNull(_cursorIndexOfCreated) && cursor.isNull(_cursorIndexOfExchangePrecision)
                            && cursor.isNull(_cursorIndexOfAddressAddress) && cursor.isNull(_cursorIndexOfAddressDestinationTag)
                            && cursor.isNull(_cursorIndexOfAddressLabel) && cursor.isNull(_cursorIndexOfAddressFederationAddress)
                            && cursor.isNull(_cursorIndexOfAltAddressAddress) && cursor.isNull(_cursorIndexOfAltAddressDestinationTag)
                            && cursor.isNull(_cursorIndexOfAltAddressLabel) && cursor.isNull(_cursorIndexOfAltAddressFederationAddress)
                            && cursor.isNull(_cursorIndexOfExchangeToIsAllowed) && cursor.isNull(_cursorIndexOfExchangeToReason)
                            && cursor.isNull(_cursorIndexOfExchangeFromIsAllowed) && cursor.isNull(_cursorIndexOfExchangeFromReason)
                            && cursor.isNull(_cursorIndexOfTopUpIsAllowed) && cursor.isNull(_cursorIndexOfTopUpReason)
                            && cursor.isNull(_cursorIndexOfSendIsAllowed) && cursor.isNull(_cursorIndexOfSendReason)
                            && cursor.isNull(_cursorIndexOfAltcoinsIsAllowed) && cursor.isNull(_cursorIndexOfAltcoinsReason)
                            && cursor.isNull(_cursorIndexOfActivateAddressIsAllowed) && cursor.isNull(_cursorIndexOfActivateAddressReason)
                            && cursor.isNull(_cursorIndexOfWithdrawIsAllowed) && cursor.isNull(_cursorIndexOfWithdrawReason)) {
                        flatCryptoAccountEntity = null;
                    } else {
                        String id = cursor.getString(_cursorIndexOfId);
                        String currency = cursor.getString(_cursorIndexOfCurrency);
                        // A null created column reaches the converter as a null Long rather than
                        // 0, so the converter decides what a missing date becomes.
                        if (cursor.isNull(_cursorIndexOfCreated)) {
                            createdMillis = null;
                        } else {
                            createdMillis = Long.valueOf(cursor.getLong(_cursorIndexOfCreated));
                        }
                        DateTime dateTime = this.dao.converter.toDateTime(createdMillis);
                        // The precision is read as a primitive int, so a NULL column reads as 0 in
                        // an Android SQLite cursor.
                        int exchangePrecision = cursor.getInt(_cursorIndexOfExchangePrecision);
                        // Each address object is built when at least one of its four columns is
                        // non-null. For example, a row with only a label set gives an address
                        // whose other three strings are null.
                        if (cursor.isNull(_cursorIndexOfAddressAddress) && cursor.isNull(_cursorIndexOfAddressDestinationTag)
                                && cursor.isNull(_cursorIndexOfAddressLabel) && cursor.isNull(_cursorIndexOfAddressFederationAddress)) {
                            cryptoAddressEntity = null;
                        } else {
                            cryptoAddressEntity = new CryptoAddressEntity(cursor.getString(_cursorIndexOfAddressAddress), cursor.getString(_cursorIndexOfAddressDestinationTag), cursor.getString(_cursorIndexOfAddressLabel), cursor.getString(_cursorIndexOfAddressFederationAddress));
                        }
                        if (cursor.isNull(_cursorIndexOfAltAddressAddress) && cursor.isNull(_cursorIndexOfAltAddressDestinationTag)
                                && cursor.isNull(_cursorIndexOfAltAddressLabel) && cursor.isNull(_cursorIndexOfAltAddressFederationAddress)) {
                            cryptoAddressEntity2 = null;
                        } else {
                            cryptoAddressEntity2 = new CryptoAddressEntity(cursor.getString(_cursorIndexOfAltAddressAddress), cursor.getString(_cursorIndexOfAltAddressDestinationTag), cursor.getString(_cursorIndexOfAltAddressLabel), cursor.getString(_cursorIndexOfAltAddressFederationAddress));
                        }
                        // The actions object is null only if all 14 action columns are null.
                        // Otherwise it is always built, though any of its seven actions may still
                        // be null.
                        if (!cursor.isNull(_cursorIndexOfExchangeToIsAllowed) || !cursor.isNull(_cursorIndexOfExchangeToReason)
                                || !cursor.isNull(_cursorIndexOfExchangeFromIsAllowed) || !cursor.isNull(_cursorIndexOfExchangeFromReason)
                                || !cursor.isNull(_cursorIndexOfTopUpIsAllowed) || !cursor.isNull(_cursorIndexOfTopUpReason)
                                || !cursor.isNull(_cursorIndexOfSendIsAllowed) || !cursor.isNull(_cursorIndexOfSendReason)
                                || !cursor.isNull(_cursorIndexOfAltcoinsIsAllowed) || !cursor.isNull(_cursorIndexOfAltcoinsReason)
                                || !cursor.isNull(_cursorIndexOfActivateAddressIsAllowed) || !cursor.isNull(_cursorIndexOfActivateAddressReason)
                                || !cursor.isNull(_cursorIndexOfWithdrawIsAllowed) || !cursor.isNull(_cursorIndexOfWithdrawReason)) {
                            // Each action is null only when both of its columns are null. If only
                            // one is set, the other still reads as the int 0: a null isAllowed
                            // gives false, and a null reason passes code 0 to codeToReason.
                            if (cursor.isNull(_cursorIndexOfExchangeToIsAllowed) && cursor.isNull(_cursorIndexOfExchangeToReason)) {
                                actionEntity = null;
                            } else {
                                actionEntity = new ActionEntity(cursor.getInt(_cursorIndexOfExchangeToIsAllowed) != 0, this.dao.actionConverter.codeToReason(cursor.getInt(_cursorIndexOfExchangeToReason)));
                            }
                            if (cursor.isNull(_cursorIndexOfExchangeFromIsAllowed) && cursor.isNull(_cursorIndexOfExchangeFromReason)) {
                                actionEntity2 = null;
                            } else {
                                actionEntity2 = new ActionEntity(cursor.getInt(_cursorIndexOfExchangeFromIsAllowed) != 0, this.dao.actionConverter.codeToReason(cursor.getInt(_cursorIndexOfExchangeFromReason)));
                            }
                            if (cursor.isNull(_cursorIndexOfTopUpIsAllowed) && cursor.isNull(_cursorIndexOfTopUpReason)) {
                                actionEntity3 = null;
                            } else {
                                actionEntity3 = new ActionEntity(cursor.getInt(_cursorIndexOfTopUpIsAllowed) != 0, this.dao.actionConverter.codeToReason(cursor.getInt(_cursorIndexOfTopUpReason)));
                            }
                            if (cursor.isNull(_cursorIndexOfSendIsAllowed) && cursor.isNull(_cursorIndexOfSendReason)) {
                                actionEntity4 = null;
                            } else {
                                actionEntity4 = new ActionEntity(cursor.getInt(_cursorIndexOfSendIsAllowed) != 0, this.dao.actionConverter.codeToReason(cursor.getInt(_cursorIndexOfSendReason)));
                            }
                            if (cursor.isNull(_cursorIndexOfAltcoinsIsAllowed) && cursor.isNull(_cursorIndexOfAltcoinsReason)) {
                                actionEntity5 = null;
                            } else {
                                actionEntity5 = new ActionEntity(cursor.getInt(_cursorIndexOfAltcoinsIsAllowed) != 0, this.dao.actionConverter.codeToReason(cursor.getInt(_cursorIndexOfAltcoinsReason)));
                            }
                            if (cursor.isNull(_cursorIndexOfActivateAddressIsAllowed) && cursor.isNull(_cursorIndexOfActivateAddressReason)) {
                                actionEntity6 = null;
                            } else {
                                actionEntity6 = new ActionEntity(cursor.getInt(_cursorIndexOfActivateAddressIsAllowed) != 0, this.dao.actionConverter.codeToReason(cursor.getInt(_cursorIndexOfActivateAddressReason)));
                            }
                            // The seventh action, withdraw to card, follows the same null rule as
                            // the six above but is built inline as the last constructor argument.
                            cryptoAccountActionsEntity = new CryptoAccountActionsEntity(actionEntity, actionEntity2, actionEntity3, actionEntity4, actionEntity5, actionEntity6, (cursor.isNull(_cursorIndexOfWithdrawIsAllowed) && cursor.isNull(_cursorIndexOfWithdrawReason)) ? null : new ActionEntity(cursor.getInt(_cursorIndexOfWithdrawIsAllowed) != 0, this.dao.actionConverter.codeToReason(cursor.getInt(_cursorIndexOfWithdrawReason))));
                        } else {
                            cryptoAccountActionsEntity = null;
                        }
                        // The precision is the last constructor argument even though it is read
                        // before the addresses.
                        flatCryptoAccountEntity = new FlatCryptoAccountEntity(id, currency, dateTime, cryptoAddressEntity, cryptoAddressEntity2, cryptoAccountActionsEntity, exchangePrecision);
                    }
                    // Looks the balances up by the row's own id. Rows with equal ids get the same
                    // list object, so a change to one affects the others.
                    ArrayList balances = (ArrayList) balancesByAccount.get(cursor.getString(_cursorIndexOfId));
                    // This is only a guard against a missing key. Every id read in the first pass
                    // already has a list, so normally this is not reached.
                    if (balances == null) {
                        balances = new ArrayList();
                    }
                    result.add(new FullCryptoAccountEntity(flatCryptoAccountEntity, balances));
                }
                // Marks the transaction successful only after every row has been built. If
                // anything above throws, endTransaction rolls back instead.
                this.dao.database.setTransactionSuccessful();
                return result;
            } finally {
                // The cursor is closed before the transaction ends, because this finally block is
                // nested inside the outer one.
                cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
