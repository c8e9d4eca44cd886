/*
 * Room update adapter that rewrites an existing FlatBonusAccountEntity row in place, found by its
 * id. bind fills the 14 SET placeholders the same way the insertion adapter does, including the
 * allowed/reason column pairs for each nested action. It then binds the id again as a 15th
 * argument for the WHERE clause.
 */
package com.obdavex.storage.room.accounts.flatbonus;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.storage.room.actions.ActionEntity;

class FlatBonusAccountUpdateAdapter extends EntityDeletionOrUpdateAdapter<FlatBonusAccountEntity> {
    final FlatCryptoAccountDaoImpl dao;

    FlatBonusAccountUpdateAdapter(FlatCryptoAccountDaoImpl dao, RoomDatabase database) {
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
        // Converter results that are null, such as a missing currency or creation time, are stored
        // as NULL.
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
        stmt.bindLong(4, value.getExchangePrecision());
        BonusAccountActionsEntity actions = value.getActions();
        // Unlike the insertion adapter, these branches use if/else rather than early returns,
        // because the WHERE binding below must run in every case.
        if (actions != null) {
            ActionEntity exchangeTo = actions.getExchangeTo();
            if (exchangeTo != null) {
                // isAllowed is stored as 1 for true and 0 for false; the reason goes through the
                // DAO's ActionReasonConverter as an integer code.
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
            } else {
                stmt.bindNull(13);
                stmt.bindNull(14);
            }
        } else {
            // With no actions entity at all, all ten action columns, 5 through 14, are bound to
            // NULL.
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
        // The same id fills index 1 and index 15, so the row is found by the id it already has and
        // the SET leaves that id as it was. An entity's id therefore cannot be changed through
        // this adapter, and a null id matches no row because id = NULL is never true.
        if (value.getId() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getId());
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and undo its own changes,
        // with the failure reaching the caller as an exception.
        return "UPDATE OR ABORT `FlatBonusAccountEntity` SET `id` = ?,`currency` = ?,`created` = ?,`exchangePrecision` = ?,`exchangeTo_isAllowed` = ?,`exchangeTo_reason` = ?,`exchangeFrom_isAllowed` = ?,`exchangeFrom_reason` = ?,`topUpWithExternalCard_isAllowed` = ?,`topUpWithExternalCard_reason` = ?,`withdrawal_isAllowed` = ?,`withdrawal_reason` = ?,`withdrawFundsToCard_isAllowed` = ?,`withdrawFundsToCard_reason` = ? WHERE `id` = ?";
    }
}
