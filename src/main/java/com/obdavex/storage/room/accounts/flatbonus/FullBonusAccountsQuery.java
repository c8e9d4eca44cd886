/*
 * Loads bonus accounts together with their related lists in one read transaction. call runs the
 * prepared query and makes a first pass over the cursor to create an empty list for each account
 * id. It then rewinds and lets dao.loadBalances fill those lists. A second pass decodes each row
 * into a FlatBonusAccountEntity with its nested actions and pairs it with its id's list as a
 * FullBonusAccountEntity, keeping the cursor's row order.
 */
package com.obdavex.storage.room.accounts.flatbonus;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obdavex.model.currency.Currency;
import com.obdavex.storage.room.actions.ActionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

class FullBonusAccountsQuery implements Callable<List<FullBonusAccountEntity>> {
     final FlatBonusAccountDao dao;
     final RoomSQLiteQuery query;

    FullBonusAccountsQuery(FlatBonusAccountDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.query = statement;
    }

    /**
     * The query is released only when this callable is garbage-collected, not at the end of call,
     * so repeated calls keep using the same bound query.
     */
    @Override
    protected void finalize() {
        this.query.release();
    }

    @Override
    public List<FullBonusAccountEntity> call() throws Exception {
        // The transaction keeps the account rows consistent with the rows read by loadBalances.
        // setTransactionSuccessful is reached only after the whole list is built, so any exception
        // ends the transaction without marking it successful.
        this.dao.database.beginTransaction();
        try {

            Cursor cursor = DBUtil.query(this.dao.database, this.query, true);

                int columnIndex;
            try {
                // getColumnIndexOrThrow fails fast if the result lacks any expected column, before
                // any row is read.
                columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "exchangePrecision");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeTo_isAllowed");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeTo_reason");
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeFrom_isAllowed");
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeFrom_reason");
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithExternalCard_isAllowed");
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "topUpWithExternalCard_reason");
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "withdrawal_isAllowed");
                int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "withdrawal_reason");
                int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "withdrawFundsToCard_isAllowed");
                int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "withdrawFundsToCard_reason");
                // one list per account id, filled by the related query below
                ArrayMap balancesByAccountId = new ArrayMap();
                while (cursor.moveToNext()) {

                        String accountId = cursor.getString(columnIndex);
                        // Duplicate ids share one list: for rows with ids a, b, a the map ends
                        // with two keys, and both a rows are later given the same list instance.
                        if (((ArrayList) balancesByAccountId.get(accountId)) == null) {
                            balancesByAccountId.put(accountId, new ArrayList());
                        }

                }
                // Rewinding to before the first row lets the second loop's first moveToNext land
                // on row 0 again.
                cursor.moveToPosition(-1);
                // This must run between the two passes: the map is keyed by every id seen, and
                // loadBalances fills the lists that the second pass hands to each entity.
                this.dao.loadBalances(balancesByAccountId);
                List<FullBonusAccountEntity> arrayList = new ArrayList(cursor.getCount());
                Currency currency = null;
                DateTime createdMillis = null;
                FlatBonusAccountEntity flatBonusAccountEntity;

                while (cursor.moveToNext()) {
                    String id = null;
                    BonusAccountActionsEntity actionsEntity;
                    int exchangePrecision;
                    // A row whose 14 columns are all NULL yields a null flat entity rather than
                    // one built from defaults, yet it still adds a FullBonusAccountEntity to the
                    // result.
                    if (cursor.isNull(columnIndex) && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14)) {
                        flatBonusAccountEntity = null;
                    } else {
                        id = cursor.getString(columnIndex);
                        currency = this.dao.converters.toCurrency(cursor.getString(columnIndex2));
                        createdMillis = this.dao.converters.toDateTime(cursor.isNull(columnIndex3) ? null : Long.valueOf(cursor.getLong(columnIndex3)));
                        exchangePrecision = cursor.getInt(columnIndex4);
                        // The actions entity is null only when all ten action columns are NULL; if
                        // any one is set, it is built and its individual actions may still be
                        // null.
                        if (cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14)) {
                            actionsEntity = null;
                        } else {
                            ActionEntity exchangeTo;
                            // An action is null only when both its columns are NULL. Otherwise
                            // isAllowed is true for any non-zero value and the reason code goes
                            // through statusConverter; for example, columns 1 and 3 give an
                            // allowed action with the reason for code 3.
                            if (cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6)) {
                                exchangeTo = null;
                            } else {
                                int reasonCode;

                                boolean allowed = cursor.getInt(columnIndex5) != 0;
                                reasonCode = cursor.getInt(columnIndex6);
                                exchangeTo = new ActionEntity(allowed, this.dao.statusConverter.codeToReason(reasonCode));
                            }


                           ActionEntity exchangeFrom;
                            if (cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8)) {
                                exchangeFrom = null;
                            } else {
                                exchangeFrom = new ActionEntity(cursor.getInt(columnIndex7) != 0, this.dao.statusConverter.codeToReason(cursor.getInt(columnIndex8)));
                            }


                            ActionEntity topUpWithExternalCard;
                            if (cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10)) {
                                topUpWithExternalCard = null;
                            } else {
                                topUpWithExternalCard = new ActionEntity(cursor.getInt(columnIndex9) != 0, this.dao.statusConverter.codeToReason(cursor.getInt(columnIndex10)));
                            }


                            ActionEntity withdrawal;
                            if (cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12)) {
                                withdrawal = null;
                            } else {
                                withdrawal = new ActionEntity(cursor.getInt(columnIndex11) != 0, this.dao.statusConverter.codeToReason(cursor.getInt(columnIndex12)));
                            }


                            ActionEntity withdrawFunds;
                            if (cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14)) {
                                withdrawFunds = null;
                            } else {
                                withdrawFunds = new ActionEntity(cursor.getInt(columnIndex13) != 0, this.dao.statusConverter.codeToReason(cursor.getInt(columnIndex14)));
                            }


                            actionsEntity = new BonusAccountActionsEntity(exchangeTo, exchangeFrom, topUpWithExternalCard, withdrawal, withdrawFunds);
                        }
                        flatBonusAccountEntity = new FlatBonusAccountEntity(id, currency, createdMillis, actionsEntity, exchangePrecision);

                    }

                        // The id column is read again here because id is only assigned in the
                        // non-NULL branch. When no list is found, an empty one is used, so a full
                        // entity never holds a null list.
                        ArrayList list = (ArrayList) balancesByAccountId.get(cursor.getString(columnIndex));
                        FullBonusAccountEntity fullAccountEntity;
                        if (list == null) {
                            list = new ArrayList();
                        }
                        fullAccountEntity = new FullBonusAccountEntity(flatBonusAccountEntity, list);

                    arrayList.add(fullAccountEntity);
                }
                // Marked successful only after every row is converted; the inner finally then
                // closes the cursor, and the outer finally ends the transaction.
                this.dao.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
