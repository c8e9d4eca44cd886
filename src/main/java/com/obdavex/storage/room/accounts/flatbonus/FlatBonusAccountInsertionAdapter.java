/*
 * Room insertion adapter that writes one FlatBonusAccountEntity as a 14-column row, flattening its
 * nested actions into allowed/reason column pairs. bind fills the placeholders in the same order
 * as the column list in createQuery. It uses the owning DAO's converters for currency, creation
 * time and action reasons.
 */
package com.obdavex.storage.room.accounts.flatbonus;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.storage.room.actions.ActionEntity;

class FlatBonusAccountInsertionAdapter extends EntityInsertionAdapter<FlatBonusAccountEntity> {
    final FlatCryptoAccountDaoImpl dao;

    FlatBonusAccountInsertionAdapter(FlatCryptoAccountDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FlatBonusAccountEntity value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        // Currency and creation time go through the DAO's shared TypeConverters; a null result
        // from either converter is stored as NULL rather than failing.
        String currencyText = this.dao.converters.currencyToString(value.getCurrency());
        if (currencyText == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, currencyText);
        }
        Long createdLong = this.dao.converters.toMillis(value.getCreated());
        if (createdLong == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, createdLong.longValue());
        }
        // exchangePrecision is a primitive, so it is always bound and never NULL.
        stmt.bindLong(4, value.getExchangePrecision());
        BonusAccountActionsEntity actions = value.getActions();
        // Each action takes two columns: isAllowed as 1 or 0, then its reason code. For example,
        // an actions entity whose only set action is withdrawal with allowed false binds 11 to 0
        // and 12 to its reason code, and every other pair to NULL.
        if (actions != null) {
            ActionEntity exchangeTo = actions.getExchangeTo();
            if (exchangeTo != null) {
                stmt.bindLong(5, exchangeTo.isAllowed() ? 1 : 0);
                stmt.bindLong(6, this.dao.reasonConverter.reasonToCode(exchangeTo.getReason()));
            } else {
                stmt.bindNull(5);
                stmt.bindNull(6);
            }
            ActionEntity exchangeFrom = actions.getExchangeFrom();
            if (exchangeFrom != null) {
                stmt.bindLong(7, exchangeFrom.isAllowed() ? 1 : 0);
                stmt.bindLong(8, this.dao.reasonConverter.reasonToCode(exchangeFrom.getReason()));
            } else {
                stmt.bindNull(7);
                stmt.bindNull(8);
            }
            ActionEntity topUpWithExternalCard = actions.getTopUpWithExternalCard();
            if (topUpWithExternalCard != null) {
                stmt.bindLong(9, topUpWithExternalCard.isAllowed() ? 1 : 0);
                stmt.bindLong(10, this.dao.reasonConverter.reasonToCode(topUpWithExternalCard.getReason()));
            } else {
                stmt.bindNull(9);
                stmt.bindNull(10);
            }
            ActionEntity withdrawal = actions.getWithdrawal();
            if (withdrawal != null) {
                stmt.bindLong(11, withdrawal.isAllowed() ? 1 : 0);
                stmt.bindLong(12, this.dao.reasonConverter.reasonToCode(withdrawal.getReason()));
            } else {
                stmt.bindNull(11);
                stmt.bindNull(12);
            }
            ActionEntity withdrawFundsToCard = actions.getWithdrawFundsToCard();
            if (withdrawFundsToCard != null) {
                stmt.bindLong(13, withdrawFundsToCard.isAllowed() ? 1 : 0);
                stmt.bindLong(14, this.dao.reasonConverter.reasonToCode(withdrawFundsToCard.getReason()));
                // Returning here and at the end of this branch skips the trailing block, which
                // nulls columns 5 to 14 and applies only when the whole actions entity is null;
                // falling through would erase the values just bound.
                return;
            }
            stmt.bindNull(13);
            stmt.bindNull(14);
            return;
        }
        stmt.bindNull(5);
        stmt.bindNull(6);
        stmt.bindNull(7);
        stmt.bindNull(8);
        stmt.bindNull(9);
        stmt.bindNull(10);
        stmt.bindNull(11);
        stmt.bindNull(12);
        stmt.bindNull(13);
        stmt.bindNull(14);
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes this an upsert: a row that conflicts on a unique or primary key
        // constraint is deleted and the new row is inserted in its place.
        return "INSERT OR REPLACE INTO `FlatBonusAccountEntity`(`id`,`currency`,`created`,`exchangePrecision`,`exchangeTo_isAllowed`,`exchangeTo_reason`,`exchangeFrom_isAllowed`,`exchangeFrom_reason`,`topUpWithExternalCard_isAllowed`,`topUpWithExternalCard_reason`,`withdrawal_isAllowed`,`withdrawal_reason`,`withdrawFundsToCard_isAllowed`,`withdrawFundsToCard_reason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
