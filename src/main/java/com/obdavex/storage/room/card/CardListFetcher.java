/*
 * Reads a list of cards with their balances from a Room database and returns one
 * FlatCardWithBalance per row of the prepared query. call reads the same cursor twice inside a
 * single transaction. The first pass collects the distinct card ids as keys of a map with empty
 * lists, FlatCardDao.fetchRelatedBalances fills those lists, and the second pass builds each card
 * entity and attaches its list. Integer codes become enums through the owner's cardMapper,
 * accountMapper and actionMapper, and the creation time goes through its converter. call never
 * releases the query; only finalize does, so the query stays usable for the object's whole life.
 */
package com.obdavex.storage.room.card;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obdavex.db.common.network.CardBrand;
import com.obdavex.db.common.entity.CardBlockReason;
import com.obdavex.db.common.entity.CardDeliveryType;
import com.obdavex.db.common.entity.CardRiskReason;
import com.obdavex.db.common.entity.DbCardStatus;
import com.obdavex.db.common.entity.DbCardType;
import com.obdavex.storage.room.actions.ActionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implemented as a Callable, so no database work happens when the object is built, only when call
 * is invoked.
 */
class CardListFetcher implements Callable<List<FlatCardWithBalance>> {
    /**
     * The prepared card query; it must select every column named in call, since each index lookup
     * throws if a column is absent.
     */
    final RoomSQLiteQuery query;
    /**
     * Supplies the database, the three mappers and the converter, and is passed to
     * fetchRelatedBalances so the balance lookup runs against the same database.
     */
    final FlatCardDao owner;

    /**
     * Only stores its two arguments; the query is not run here.
     */
    CardListFetcher(FlatCardDao flatCardDao, RoomSQLiteQuery roomQuery) {
        owner = flatCardDao;
        query = roomQuery;
    }

    // Returns the query to Room's pool once this fetcher is collected.
    @Override
    protected void finalize() {
        query.release();
    }

    @Override
    public List<FlatCardWithBalance> call() throws Exception {
        // One transaction covers both the card query and the balance lookup, so both read the same
        // database state; the outer finally ends it whether or not the rows were built.
        owner.database.beginTransaction();
        try {
            // The nested finally blocks close the cursor first and end the transaction after it,
            // on success and on failure alike.
            Cursor cursor = DBUtil.query(owner.database, query, true);
            try {
                // All indexes are resolved by name once, before any row is read; a missing column
                // raises an exception here and nothing is returned.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int previousStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previousStatus");
                int statusReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusReason");
                int warningIndex = CursorUtil.getColumnIndexOrThrow(cursor, "warning");
                int isStatusPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isStatusPending");
                int cardHolderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardHolderName");
                int expMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expMonth");
                int expYearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expYear");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
                int paymentSystemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentSystem");
                int maskedPanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maskedPan");
                int binIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bin");
                int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                // Eight actions follow, each as a pair of columns: an allowed flag and a reason
                // code, named by the action prefix plus isAllowed or reason.
                int activateIsAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activateisAllowed");
                int activateReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activatereason");
                int blockIsAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blockisAllowed");
                int blockReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blockreason");
                int unblockIsAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unblockisAllowed");
                int unblockReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unblockreason");
                int reissueIsAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reissueisAllowed");
                int reissueReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reissuereason");
                int closeIsAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closeisAllowed");
                int closeReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closereason");
                int getDetailsIsAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "getDetailsisAllowed");
                int getDetailsReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "getDetailsreason");
                int getPinIsAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "getPinisAllowed");
                int getPinReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "getPinreason");
                int withdrawIsAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "withdrawFundsToAccountisAllowed");
                int withdrawReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "withdrawFundsToAccountreason");
                // Maps each card id to the list that will hold that card's balances; it has one
                // list per distinct id.
                ArrayMap balancesByCardId = new ArrayMap();
                // The first pass only gathers ids. For rows with ids a, b, a the map ends with two
                // keys, a and b, each holding one empty list, so both rows for a later share the
                // same list.
                while (cursor.moveToNext()) {
                    String cardId = cursor.getString(idIndex);
                    if (((ArrayList) balancesByCardId.get(cardId)) == null) {
                        balancesByCardId.put(cardId, new ArrayList());
                    }
                }
                // Rewinds to before the first row; the first loop left the cursor past the end, so
                // without this the second loop would read no rows.
                cursor.moveToPosition(-1);
                // Fills the per-card lists with the related rows.
                FlatCardDao.fetchRelatedBalances(owner, balancesByCardId);
                // The map must already be filled at this point, because the loop below only reads
                // lists from it; capacity equals the row count since each row yields one result.
                List<FlatCardWithBalance> result = new ArrayList(cursor.getCount());
                // Second pass: each row adds exactly one entry to the result, in cursor order,
                // even when its card part is null.
                while (cursor.moveToNext()) {
                    FlatCardEntity flatCardEntity;
                    // The card is null only when all 32 selected columns are NULL; a single
                    // non-null column, even one action flag, is enough to build an entity.
                    if (cursor.isNull(idIndex) && cursor.isNull(currencyIndex) && cursor.isNull(statusIndex) && cursor.isNull(previousStatusIndex) && cursor.isNull(statusReasonIndex) && cursor.isNull(warningIndex) && cursor.isNull(isStatusPendingIndex) && cursor.isNull(cardHolderNameIndex) && cursor.isNull(expMonthIndex) && cursor.isNull(expYearIndex) && cursor.isNull(typeIndex) && cursor.isNull(formatIndex) && cursor.isNull(paymentSystemIndex) && cursor.isNull(maskedPanIndex) && cursor.isNull(binIndex) && cursor.isNull(createdIndex) && cursor.isNull(activateIsAllowedIndex) && cursor.isNull(activateReasonIndex) && cursor.isNull(blockIsAllowedIndex) && cursor.isNull(blockReasonIndex) && cursor.isNull(unblockIsAllowedIndex) && cursor.isNull(unblockReasonIndex) && cursor.isNull(reissueIsAllowedIndex) && cursor.isNull(reissueReasonIndex) && cursor.isNull(closeIsAllowedIndex) && cursor.isNull(closeReasonIndex) && cursor.isNull(getDetailsIsAllowedIndex) && cursor.isNull(getDetailsReasonIndex) && cursor.isNull(getPinIsAllowedIndex) && cursor.isNull(getPinReasonIndex) && cursor.isNull(withdrawIsAllowedIndex) && cursor.isNull(withdrawReasonIndex)) {
                        flatCardEntity = null;
                    } else {
                        String id = cursor.getString(idIndex);
                        String currency = cursor.getString(currencyIndex);
                        // Status, previous status, reason, warning, type and format are stored as
                        // integer codes and turned into enums by the owner's cardMapper.
                        DbCardStatus status = owner.cardMapper.toDbCardStatus(cursor.getInt(statusIndex));
                        DbCardStatus previousStatus = owner.cardMapper.toDbCardStatus(cursor.getInt(previousStatusIndex));
                        CardBlockReason statusReason = owner.cardMapper.toCardBlockReason(cursor.getInt(statusReasonIndex));
                        CardRiskReason warning = owner.cardMapper.toCardRiskReason(cursor.getInt(warningIndex));
                        // Stored as an integer: 0 gives false, and any other value, such as 1,
                        // gives true.
                        boolean isStatusPending = cursor.getInt(isStatusPendingIndex) != 0;
                        String cardHolderName = cursor.getString(cardHolderNameIndex);
                        // isNull is checked first so that a NULL month stays null rather than
                        // being read as a number; the year is handled the same way.
                        Integer expMonth = cursor.isNull(expMonthIndex) ? null : Integer.valueOf(cursor.getInt(expMonthIndex));
                        Integer expYear = cursor.isNull(expYearIndex) ? null : Integer.valueOf(cursor.getInt(expYearIndex));
                        DbCardType type = owner.cardMapper.toDbCardType(cursor.getInt(typeIndex));
                        CardDeliveryType format = owner.cardMapper.toCardDeliveryType(cursor.getInt(formatIndex));
                        // The payment system code goes through accountMapper rather than
                        // cardMapper.
                        CardBrand paymentSystem = owner.accountMapper.fromDbValue(cursor.getInt(paymentSystemIndex));
                        String maskedPan = cursor.getString(maskedPanIndex);
                        String bin = cursor.getString(binIndex);
                        // A NULL created column reaches the converter as a null Long; otherwise
                        // the stored long is passed unchanged.
                        DateTime created = owner.converter.toDateTime(cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex)));
                        CardActionsEntity cardActionsEntity;
                        // The actions object is null only when all sixteen action columns are
                        // NULL; if any one is set, each of the eight actions is built on its own
                        // below.
                        if (cursor.isNull(activateIsAllowedIndex) && cursor.isNull(activateReasonIndex) && cursor.isNull(blockIsAllowedIndex) && cursor.isNull(blockReasonIndex) && cursor.isNull(unblockIsAllowedIndex) && cursor.isNull(unblockReasonIndex) && cursor.isNull(reissueIsAllowedIndex) && cursor.isNull(reissueReasonIndex) && cursor.isNull(closeIsAllowedIndex) && cursor.isNull(closeReasonIndex) && cursor.isNull(getDetailsIsAllowedIndex) && cursor.isNull(getDetailsReasonIndex) && cursor.isNull(getPinIsAllowedIndex) && cursor.isNull(getPinReasonIndex) && cursor.isNull(withdrawIsAllowedIndex) && cursor.isNull(withdrawReasonIndex)) {
                            cardActionsEntity = null;
                        } else {
                            ActionEntity activateAction;
                            ActionEntity blockAction;
                            ActionEntity unblockAction;
                            ActionEntity reissueAction;
                            ActionEntity closeAction;
                            ActionEntity getDetailsAction;
                            ActionEntity getPinAction;
                            // An action is null only when both its flag and its reason are NULL.
                            // If either is present, it is built from both: the flag counts as
                            // allowed when nonzero, and the reason code is mapped through
                            // actionMapper.
                            if (cursor.isNull(activateIsAllowedIndex) && cursor.isNull(activateReasonIndex)) {
                                activateAction = null;
                            } else {
                                activateAction = new ActionEntity(cursor.getInt(activateIsAllowedIndex) != 0, owner.actionMapper.codeToReason(cursor.getInt(activateReasonIndex)));
                            }
                            if (cursor.isNull(blockIsAllowedIndex) && cursor.isNull(blockReasonIndex)) {
                                blockAction = null;
                            } else {
                                blockAction = new ActionEntity(cursor.getInt(blockIsAllowedIndex) != 0, owner.actionMapper.codeToReason(cursor.getInt(blockReasonIndex)));
                            }
                            if (cursor.isNull(unblockIsAllowedIndex) && cursor.isNull(unblockReasonIndex)) {
                                unblockAction = null;
                            } else {
                                unblockAction = new ActionEntity(cursor.getInt(unblockIsAllowedIndex) != 0, owner.actionMapper.codeToReason(cursor.getInt(unblockReasonIndex)));
                            }
                            if (cursor.isNull(reissueIsAllowedIndex) && cursor.isNull(reissueReasonIndex)) {
                                reissueAction = null;
                            } else {
                                reissueAction = new ActionEntity(cursor.getInt(reissueIsAllowedIndex) != 0, owner.actionMapper.codeToReason(cursor.getInt(reissueReasonIndex)));
                            }
                            if (cursor.isNull(closeIsAllowedIndex) && cursor.isNull(closeReasonIndex)) {
                                closeAction = null;
                            } else {
                                closeAction = new ActionEntity(cursor.getInt(closeIsAllowedIndex) != 0, owner.actionMapper.codeToReason(cursor.getInt(closeReasonIndex)));
                            }
                            if (cursor.isNull(getDetailsIsAllowedIndex) && cursor.isNull(getDetailsReasonIndex)) {
                                getDetailsAction = null;
                            } else {
                                getDetailsAction = new ActionEntity(cursor.getInt(getDetailsIsAllowedIndex) != 0, owner.actionMapper.codeToReason(cursor.getInt(getDetailsReasonIndex)));
                            }
                            if (cursor.isNull(getPinIsAllowedIndex) && cursor.isNull(getPinReasonIndex)) {
                                getPinAction = null;
                            } else {
                                getPinAction = new ActionEntity(cursor.getInt(getPinIsAllowedIndex) != 0, owner.actionMapper.codeToReason(cursor.getInt(getPinReasonIndex)));
                            }
                            // The eighth action, for withdrawing funds to an account, is built
                            // inline under the same rule that both columns must be NULL for it to
                            // be null.
                            cardActionsEntity = new CardActionsEntity(activateAction, blockAction, unblockAction, reissueAction, closeAction, getDetailsAction, getPinAction, (cursor.isNull(withdrawIsAllowedIndex) && cursor.isNull(withdrawReasonIndex)) ? null : new ActionEntity(cursor.getInt(withdrawIsAllowedIndex) != 0, owner.actionMapper.codeToReason(cursor.getInt(withdrawReasonIndex))));
                        }
                        flatCardEntity = new FlatCardEntity(id, currency, status, previousStatus, statusReason, warning, isStatusPending, cardHolderName, expMonth, expYear, type, format, paymentSystem, maskedPan, bin, created, cardActionsEntity);
                    }
                    // Looked up by this row's raw id column. A NULL id was stored as a null key in
                    // the first pass, because ArrayMap accepts null keys, so the lookup still
                    // finds its list.
                    ArrayList balances = (ArrayList) balancesByCardId.get(cursor.getString(idIndex));
                    // Ensures each result carries a non-null list, even when the map holds no
                    // entry for this id.
                    if (balances == null) {
                        balances = new ArrayList();
                    }
                    result.add(new FlatCardWithBalance(flatCardEntity, balances));
                }
                // Marked successful only after every row has been built, so an exception from any
                // mapper leaves the transaction unmarked when it ends.
                owner.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
            }
        } finally {
            owner.database.endTransaction();
        }
    }
}
