/*
 * Reads bonus account rows in the order the supplied query returns them and attaches each
 * account's related list. Inside one transaction, call walks the cursor twice. The first pass
 * registers an empty list per distinct id, dao.loadBalances then fills those lists, and the second
 * pass decodes each row, including five optional action pairs, into a FlatBonusAccountEntity
 * wrapped with its list. Row conversion matches FullBonusAccountsQuery column for column.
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

class FullBonusAccountsSortedQuery implements Callable<List<FullBonusAccountEntity>> {
     final FlatBonusAccountDao dao;
     final RoomSQLiteQuery query;

    FullBonusAccountsSortedQuery(FlatBonusAccountDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.query = statement;
    }

    /**
     * Releasing at garbage collection rather than after call means the bound query stays usable
     * for every later call on this callable.
     */
    @Override
    protected void finalize() {
        this.query.release();
    }

    @Override
    public List<FullBonusAccountEntity> call() throws Exception {
        // Both the account query and the lookup inside loadBalances run under this one
        // transaction, so they see the same data. An exception anywhere skips
        // setTransactionSuccessful below.
        this.dao.database.beginTransaction();
        try {

            Cursor cursor = DBUtil.query(this.dao.database, this.query, true);

                int columnIndex;
            try {
                // Each index is resolved once by name and throws at once if a column is absent
                // from the result.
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
                        // An id seen again reuses the list already stored. For example, rows x, x,
                        // y leave two entries, and both x rows end up sharing one list.
                        if (((ArrayList) balancesByAccountId.get(accountId)) == null) {
                            balancesByAccountId.put(accountId, new ArrayList());
                        }

                }
                // Moving to position -1 puts the cursor before row 0, so the conversion loop reads
                // every row from the start.
                cursor.moveToPosition(-1);
                // The map must hold every id before this call, since loadBalances fills only the
                // lists already present.
                this.dao.loadBalances(balancesByAccountId);
                // Sized to the row count because each row, even an all-NULL one, contributes
                // exactly one element.
                List<FullBonusAccountEntity> arrayList = new ArrayList(cursor.getCount());
                Currency currency = null;
                DateTime createdMillis = null;
                FlatBonusAccountEntity flatBonusAccountEntity;

                while (cursor.moveToNext()) {
                    String id = null;
                    BonusAccountActionsEntity actionsEntity;
                    int exchangePrecision;
                    // When all 14 columns are NULL, no flat entity is built and null is passed on,
                    // while the row still produces one result element.
                    if (cursor.isNull(columnIndex) && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14)) {
                        flatBonusAccountEntity = null;
                    } else {
                        id = cursor.getString(columnIndex);
                        currency = this.dao.converters.toCurrency(cursor.getString(columnIndex2));
                        // A NULL created column is handed to toDateTime as null instead of
                        // whatever getLong returns for it.
                        createdMillis = this.dao.converters.toDateTime(cursor.isNull(columnIndex3) ? null : Long.valueOf(cursor.getLong(columnIndex3)));
                        exchangePrecision = cursor.getInt(columnIndex4);
                        // The whole actions entity is omitted only when every one of the ten
                        // action columns is NULL.
                        if (cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14)) {
                            actionsEntity = null;
                        } else {
                            ActionEntity exchangeTo;
                            // Each action needs at least one of its two columns set. For example,
                            // columns 0 and 2 give a not-allowed action whose reason is
                            // statusConverter's mapping of code 2.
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

                        // The list is fetched by reading the id column again, since id holds a
                        // value only for non-NULL rows. A missing entry falls back to a new empty
                        // list, never null.
                        ArrayList list = (ArrayList) balancesByAccountId.get(cursor.getString(columnIndex));
                        FullBonusAccountEntity fullAccountEntity;
                        if (list == null) {
                            list = new ArrayList();
                        }
                        fullAccountEntity = new FullBonusAccountEntity(flatBonusAccountEntity, list);

                    arrayList.add(fullAccountEntity);
                }
                // Success is marked only after all rows convert; cursor.close runs next, then
                // endTransaction commits.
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
