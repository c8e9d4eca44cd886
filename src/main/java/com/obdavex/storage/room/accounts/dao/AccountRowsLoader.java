/*
 * Turns the rows of a Room query into FullCryptoAccountEntity objects, each holding a flat account
 * and its list of balances. The work happens inside one database transaction. A first pass over
 * the cursor builds a map keyed by account id, which the DAO's loadBalances receives. After a
 * rewind, a second pass rebuilds each row into an account with optional primary and alternate
 * addresses and a set of seven optional action permissions. The date and reason converters come
 * from the DAO, and the transaction is committed only if every row converts without an exception.
 */
package com.obdavex.storage.room.accounts.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obdavex.db.common.verification.DbReason;
import com.obdavex.storage.room.actions.ActionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Every call() starts a fresh transaction and cursor over the stored query, and call() never
 * releases that query, so one instance can be run more than once.
 */
class AccountRowsLoader implements Callable<List<FullCryptoAccountEntity>> {
    /**
     * Source of the database, converter, actionConverter and loadBalances; all are reached through
     * this field at call time.
     */
    final FullCryptoAccountDaoImpl dao;
    /**
     * Owned by this loader from construction until finalize releases it.
     */
    final RoomSQLiteQuery query;

    /**
     * Stores the references only; nothing touches the database until call().
     */
    AccountRowsLoader(FullCryptoAccountDaoImpl flatCryptoAccountDao, RoomSQLiteQuery roomQuery) {
        dao = flatCryptoAccountDao;
        query = roomQuery;
    }

    /**
     * The query is released here, when this object is finalized, and nowhere else in this class.
     */
    @Override
    protected void finalize() {
        query.release();
    }

    /**
     * Produces exactly one list entry per cursor row, in cursor order. A row with every column
     * NULL still produces an entry, whose account is null.
     */
    @Override
    public List<FullCryptoAccountEntity> call() throws Exception {
        // Opening the transaction first keeps the main query and the balance load inside the same
        // transaction.
        this.dao.database.beginTransaction();
        List<FullCryptoAccountEntity> list;
        try {
            // The cursor is closed and the transaction ended in separate finally blocks, so both
            // are released even if a column lookup or conversion throws.
            Cursor cursor = DBUtil.query(this.dao.database, query, true);
            try {
                // A missing column makes its lookup throw, so a query of the wrong shape fails
                // before any row is read. Embedded names are prefix plus field with no separator:
                // "altAddress" + "label" gives "altAddresslabel".
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                int exchangePrecisionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchangePrecision");
                int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressaddress");
                int addressDestinationTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressdestinationTag");
                int addressLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addresslabel");
                int addressFederationAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressfederationAddress");
                int altAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "altAddressaddress");
                int altAddressDestinationTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "altAddressdestinationTag");
                int altAddressLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "altAddresslabel");
                int altAddressFederationAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "altAddressfederationAddress");
                int exchangeToAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexchangeTo_isAllowed");
                int exchangeToReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexchangeTo_reason");
                int exchangeFromAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexchangeFrom_isAllowed");
                int exchangeFromReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexchangeFrom_reason");
                int topUpAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionstopUpWithExternalCard_isAllowed");
                int topUpReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionstopUpWithExternalCard_reason");
                int sendAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionssend_isAllowed");
                int sendReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionssend_reason");
                int altcoinsAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexternalAltcoins_isAllowed");
                int altcoinsReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionsexternalAltcoins_reason");
                int activateAddressAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionsactivateAddress_isAllowed");
                int activateAddressReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionsactivateAddress_reason");
                int withdrawAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionswithdrawFundsToCard_isAllowed");
                int withdrawReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionswithdrawFundsToCard_reason");
                // Collect account ids first so the balances relation can be loaded in one pass.
                ArrayMap balancesByAccountId = new ArrayMap<>();
                // This pass reads only ids, and the null check stops a repeated id from replacing
                // its list: rows "a", "b", "a" leave two keys.
                while (cursor.moveToNext()) {
                    String accountId = cursor.getString(idIndex);
                    if ((ArrayList) balancesByAccountId.get(accountId) == null) {
                        balancesByAccountId.put(accountId, new ArrayList<>());
                    }
                }
                // Moves the cursor back before row 0. Otherwise the second loop's first moveToNext
                // would fail and no entries would be built.
                cursor.moveToPosition(-1);
                // Called once, with every id already present, before the second pass reads lists
                // back from the same map.
                this.dao.loadBalances(balancesByAccountId);
                // Capacity equals the row count, since each row adds one entry.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    FlatCryptoAccountEntity account;
                    // Only when all 26 columns are NULL does the account become null. One non-null
                    // value, such as a created timestamp alone, still builds an account with the
                    // other fields null.
                    if (cursor.isNull(idIndex) && cursor.isNull(currencyIndex) && cursor.isNull(createdIndex)
                            && cursor.isNull(exchangePrecisionIndex) && cursor.isNull(addressIndex)
                            && cursor.isNull(addressDestinationTagIndex) && cursor.isNull(addressLabelIndex)
                            && cursor.isNull(addressFederationAddressIndex) && cursor.isNull(altAddressIndex)
                            && cursor.isNull(altAddressDestinationTagIndex) && cursor.isNull(altAddressLabelIndex)
                            && cursor.isNull(altAddressFederationAddressIndex) && cursor.isNull(exchangeToAllowedIndex)
                            && cursor.isNull(exchangeToReasonIndex) && cursor.isNull(exchangeFromAllowedIndex)
                            && cursor.isNull(exchangeFromReasonIndex) && cursor.isNull(topUpAllowedIndex)
                            && cursor.isNull(topUpReasonIndex) && cursor.isNull(sendAllowedIndex)
                            && cursor.isNull(sendReasonIndex) && cursor.isNull(altcoinsAllowedIndex)
                            && cursor.isNull(altcoinsReasonIndex) && cursor.isNull(activateAddressAllowedIndex)
                            && cursor.isNull(activateAddressReasonIndex) && cursor.isNull(withdrawAllowedIndex)
                            && cursor.isNull(withdrawReasonIndex)) {
                        account = null;
                    } else {
                        String id = cursor.getString(idIndex);
                        String currency = cursor.getString(currencyIndex);
                        Long createdMillis;
                        // The NULL check means the converter receives a null Long rather than a
                        // number read from a NULL column.
                        if (cursor.isNull(createdIndex)) {
                            createdMillis = null;
                        } else {
                            createdMillis = cursor.getLong(createdIndex);
                        }
                        DateTime created = this.dao.converter.toDateTime(createdMillis);
                        int exchangePrecision = cursor.getInt(exchangePrecisionIndex);
                        CryptoAddressEntity address;
                        // Null only if all four address columns are NULL. A row with just a
                        // destination tag still gets an address entity, with the other three
                        // fields null.
                        if (cursor.isNull(addressIndex) && cursor.isNull(addressDestinationTagIndex)
                                && cursor.isNull(addressLabelIndex) && cursor.isNull(addressFederationAddressIndex)) {
                            address = null;
                        } else {
                            String addressValue = cursor.getString(addressIndex);
                            String destinationTag = cursor.getString(addressDestinationTagIndex);
                            String label = cursor.getString(addressLabelIndex);
                            String federationAddress = cursor.getString(addressFederationAddressIndex);
                            address = new CryptoAddressEntity(addressValue, destinationTag, label, federationAddress);
                        }
                        CryptoAddressEntity altAddress;
                        // Applies the same four-column NULL rule, using the altAddress columns.
                        if (cursor.isNull(altAddressIndex) && cursor.isNull(altAddressDestinationTagIndex)
                                && cursor.isNull(altAddressLabelIndex) && cursor.isNull(altAddressFederationAddressIndex)) {
                            altAddress = null;
                        } else {
                            String addressValue = cursor.getString(altAddressIndex);
                            String destinationTag = cursor.getString(altAddressDestinationTagIndex);
                            String label = cursor.getString(altAddressLabelIndex);
                            String federationAddress = cursor.getString(altAddressFederationAddressIndex);
                            altAddress = new CryptoAddressEntity(addressValue, destinationTag, label, federationAddress);
                        }
                        CryptoAccountActionsEntity actions;
                        // Requires all 14 action columns to be NULL before actions is null.
                        // Otherwise each of the seven actions is built or left null on its own
                        // below.
                        if (cursor.isNull(exchangeToAllowedIndex) && cursor.isNull(exchangeToReasonIndex)
                                && cursor.isNull(exchangeFromAllowedIndex) && cursor.isNull(exchangeFromReasonIndex)
                                && cursor.isNull(topUpAllowedIndex) && cursor.isNull(topUpReasonIndex)
                                && cursor.isNull(sendAllowedIndex) && cursor.isNull(sendReasonIndex)
                                && cursor.isNull(altcoinsAllowedIndex) && cursor.isNull(altcoinsReasonIndex)
                                && cursor.isNull(activateAddressAllowedIndex) && cursor.isNull(activateAddressReasonIndex)
                                && cursor.isNull(withdrawAllowedIndex) && cursor.isNull(withdrawReasonIndex)) {
                            actions = null;
                        } else {
                            ActionEntity exchangeTo;
                            // An action stays null only when both of its columns are NULL; each of
                            // the seven actions repeats this test with its own pair.
                            if (cursor.isNull(exchangeToAllowedIndex) && cursor.isNull(exchangeToReasonIndex)) {
                                exchangeTo = null;
                            } else {
                                boolean allowed;
                                // Nonzero means allowed: a stored 5 gives true, and only 0 gives
                                // false.
                                if (cursor.getInt(exchangeToAllowedIndex) != 0) {
                                    allowed = true;
                                } else {
                                    allowed = false;
                                }
                                // The integer reason code is mapped to a DbReason by
                                // the DAO's actionConverter.
                                int reasonCode = cursor.getInt(exchangeToReasonIndex);
                                DbReason reason = this.dao.actionConverter.codeToReason(reasonCode);
                                exchangeTo = new ActionEntity(allowed, reason);
                            }
                            ActionEntity exchangeFrom;
                            if (cursor.isNull(exchangeFromAllowedIndex) && cursor.isNull(exchangeFromReasonIndex)) {
                                exchangeFrom = null;
                            } else {
                                // For example, isAllowed = 1 with reason 2 yields
                                // ActionEntity(true, codeToReason(2)).
                                boolean allowed = cursor.getInt(exchangeFromAllowedIndex) != 0;
                                int reasonCode = cursor.getInt(exchangeFromReasonIndex);
                                DbReason reason = this.dao.actionConverter.codeToReason(reasonCode);
                                exchangeFrom = new ActionEntity(allowed, reason);
                            }
                            ActionEntity topUpWithExternalCard;
                            if (cursor.isNull(topUpAllowedIndex) && cursor.isNull(topUpReasonIndex)) {
                                topUpWithExternalCard = null;
                            } else {
                                boolean allowed = cursor.getInt(topUpAllowedIndex) != 0;
                                int reasonCode = cursor.getInt(topUpReasonIndex);
                                DbReason reason = this.dao.actionConverter.codeToReason(reasonCode);
                                topUpWithExternalCard = new ActionEntity(allowed, reason);
                            }
                            ActionEntity send;
                            if (cursor.isNull(sendAllowedIndex) && cursor.isNull(sendReasonIndex)) {
                                send = null;
                            } else {
                                boolean allowed = cursor.getInt(sendAllowedIndex) != 0;
                                int reasonCode = cursor.getInt(sendReasonIndex);
                                DbReason reason = this.dao.actionConverter.codeToReason(reasonCode);
                                send = new ActionEntity(allowed, reason);
                            }
                            ActionEntity externalAltcoins;
                            if (cursor.isNull(altcoinsAllowedIndex) && cursor.isNull(altcoinsReasonIndex)) {
                                externalAltcoins = null;
                            } else {
                                boolean allowed = cursor.getInt(altcoinsAllowedIndex) != 0;
                                int reasonCode = cursor.getInt(altcoinsReasonIndex);
                                DbReason reason = this.dao.actionConverter.codeToReason(reasonCode);
                                externalAltcoins = new ActionEntity(allowed, reason);
                            }
                            ActionEntity activateAddress;
                            if (cursor.isNull(activateAddressAllowedIndex) && cursor.isNull(activateAddressReasonIndex)) {
                                activateAddress = null;
                            } else {
                                boolean allowed = cursor.getInt(activateAddressAllowedIndex) != 0;
                                int reasonCode = cursor.getInt(activateAddressReasonIndex);
                                DbReason reason = this.dao.actionConverter.codeToReason(reasonCode);
                                activateAddress = new ActionEntity(allowed, reason);
                            }
                            ActionEntity withdrawFundsToCard;
                            if (cursor.isNull(withdrawAllowedIndex) && cursor.isNull(withdrawReasonIndex)) {
                                withdrawFundsToCard = null;
                            } else {
                                boolean allowed = cursor.getInt(withdrawAllowedIndex) != 0;
                                int reasonCode = cursor.getInt(withdrawReasonIndex);
                                DbReason reason = this.dao.actionConverter.codeToReason(reasonCode);
                                withdrawFundsToCard = new ActionEntity(allowed, reason);
                            }
                            // All seven arguments share one type and are passed by position, so a
                            // reordering here would compile but attach permissions to the wrong
                            // actions.
                            actions = new CryptoAccountActionsEntity(exchangeTo, exchangeFrom, topUpWithExternalCard,
                                    send, externalAltcoins, activateAddress, withdrawFundsToCard);
                        }
                        // exchangePrecision goes last in this constructor call, after actions, not
                        // in its column position.
                        account = new FlatCryptoAccountEntity(id, currency, created, address, altAddress, actions,
                                exchangePrecision);
                    }
                    // Uses the row's id even if the account is null, so rows sharing an id share
                    // one list instance from the map. An id with no stored list gets a new empty
                    // list, so the balances passed on are never null.
                    ArrayList balances = (ArrayList) balancesByAccountId.get(cursor.getString(idIndex));
                    if (balances == null) {
                        balances = new ArrayList<>();
                    }
                    list.add(new FullCryptoAccountEntity(account, balances));
                }
                // Set only after the loop finishes. An exception before this point leaves the
                // transaction unmarked, and endTransaction rolls it back.
                this.dao.database.setTransactionSuccessful();
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
        // Returned after the transaction ends; any exception above propagates instead, and no
        // partial list escapes.
        return list;
    }
}
