/*
 * Writes a FlatCardEntity as one row of 32 columns with INSERT OR REPLACE, so a row that conflicts
 * on a key is overwritten instead of making the insert fail. Room prepares the statement from
 * createQuery and calls bind for each entity. bind fills placeholders 1 to 32 in exactly the
 * column order of that query, so adding or moving a column means changing both together. Plain
 * fields are bound directly or through the converters held by the shared CardEntityBaseImpl, and
 * the nested CardActionsEntity fills columns 17 to 32.
 */
package com.obdavex.storage.room.card;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.obdavex.storage.room.actions.ActionEntity;

/**
 * Binds a {@link FlatCardEntity} to an insert-or-replace statement; the card actions
 * are flattened into pairs of "isAllowed" / "reason" columns.
 */
class
        FlatCardInsertAdapter
        extends
        EntityInsertionAdapter<FlatCardEntity> {
    /**
     * Shared converter holder; bind reads its enumConverter, amountConverter, dateTimeConverter
     * and actionConverter.
     */
    final CardEntityBaseImpl converters;

    FlatCardInsertAdapter (
            final CardEntityBaseImpl converters,
            final RoomDatabase _db
    ) {
        super(_db);
        this.converters = converters;
    }

    /**
     * Each nullable String or boxed number is checked first, so a null binds SQL NULL instead of
     * reaching bindString or bindLong; values that pass through a converter are bound without that
     * check, so a null there is left to the converter.
     */
    @Override
    public void bind (
            final SupportSQLiteStatement statement, final FlatCardEntity entity
    ) {
        if (entity.getId () == null) statement.bindNull (1);
        else statement.bindString (
                1,
                entity.getId ());
        if (entity.getCurrency () == null) statement.bindNull (2);
        else statement.bindString (
                2,
                entity.getCurrency ());
        // Columns 3 to 6 store status, previousStatus, statusReason and warning as the integers
        // enumConverter gives, so the stored numbers follow that converter's mapping.
        statement.bindLong (
                3,
                converters.enumConverter.toInt (entity.getStatus ()));
        statement.bindLong (
                4,
                converters.enumConverter.toInt (entity.getPreviousStatus ()));
        statement.bindLong (
                5,
                converters.enumConverter.toInt (entity.getStatusReason ()));
        statement.bindLong (
                6,
                converters.enumConverter.toInt (entity.getWarning ()));
        {
            // SQLite has no boolean type, so the flag is stored as 1 or 0; a pending status writes
            // 1.
            statement.bindLong (
                    7,
                    entity.isStatusPending () ? 1 : 0);
        }

        if (entity.getCardHolderName () == null) statement.bindNull (8);
        else statement.bindString (
                8,
                entity.getCardHolderName ());
        // A null month binds NULL; otherwise the boxed value is widened to a long, and expYear
        // below is handled the same way.
        if (entity.getExpMonth () == null) statement.bindNull (9);
        else statement.bindLong (
                9,
                entity.getExpMonth ());
        if (entity.getExpYear () == null) statement.bindNull (10);
        else statement.bindLong (
                10,
                entity.getExpYear ());
        // type and format go through enumConverter into columns 11 and 12, as the status fields
        // do.
        statement.bindLong (
                11,
                converters.enumConverter.toInt (entity.getType ()));
        statement.bindLong (
                12,
                converters.enumConverter.toInt (entity.getFormat ()));
        // paymentSystem is turned into a number by amountConverter.toDbValue and bound as a long
        // in column 13.
        statement.bindLong (
                13,
                converters.amountConverter.toDbValue (entity.getPaymentSystem ()));
        if (entity.getMaskedPan () == null) statement.bindNull (14);
        else statement.bindString (
                14,
                entity.getMaskedPan ());
        if (entity.getBin () == null) statement.bindNull (15);
        else statement.bindString (
                15,
                entity.getBin ());
        // dateTimeConverter.toMillis yields a boxed Long, so a null result binds NULL in column
        // 16.
        final Long _tmpDateTime_1;
        _tmpDateTime_1 = converters.dateTimeConverter.toMillis (entity.getCreated ());
        if (_tmpDateTime_1 == null) statement.bindNull (16);
        else statement.bindLong (
                16,
                _tmpDateTime_1);
        // Each action takes two adjacent columns, (17 + 2k, 18 + 2k), where k is its place in the
        // order activate, block, unblock, reissue, close, getDetails, getPin,
        // withdrawFundsToAccount; for example close has k = 4 and uses 25 and 26.
        final CardActionsEntity actions = entity.getActions ();
        if (actions != null) {
            final ActionEntity activate = actions.getActivate ();
            // A present action writes allowed as 1 or 0 and its reason through
            // actionConverter.reasonToCode; an absent action writes NULL in both columns, which
            // keeps it distinct from a present action that is not allowed (0).
            if (activate != null) {
                statement.bindLong (
                        17,
                        activate.isAllowed () ? 1 : 0);
                statement.bindLong (
                        18,
                        converters.actionConverter.reasonToCode (activate.getReason ()));
            } else {
                statement.bindNull (17);
                statement.bindNull (18);
            }

            final ActionEntity block = actions.getBlock ();
            if (block != null) {
                statement.bindLong (
                        19,
                        block.isAllowed () ? 1 : 0);
                statement.bindLong (
                        20,
                        converters.actionConverter.reasonToCode (block.getReason ()));
            } else {
                statement.bindNull (19);
                statement.bindNull (20);
            }

            final ActionEntity unblock = actions.getUnblock ();
            if (unblock != null) {
                statement.bindLong (
                        21,
                        unblock.isAllowed () ? 1 : 0);
                statement.bindLong (
                        22,
                        converters.actionConverter.reasonToCode (unblock.getReason ()));
            } else {
                statement.bindNull (21);
                statement.bindNull (22);
            }

            final ActionEntity reissue = actions.getReissue ();
            if (reissue != null) {
                statement.bindLong (
                        23,
                        reissue.isAllowed () ? 1 : 0);
                statement.bindLong (
                        24,
                        converters.actionConverter.reasonToCode (reissue.getReason ()));
            } else {
                statement.bindNull (23);
                statement.bindNull (24);
            }

            final ActionEntity close = actions.getClose ();
            if (close != null) {
                statement.bindLong (
                        25,
                        close.isAllowed () ? 1 : 0);
                statement.bindLong (
                        26,
                        converters.actionConverter.reasonToCode (close.getReason ()));
            } else {
                statement.bindNull (25);
                statement.bindNull (26);
            }

            final ActionEntity details = actions.getGetDetails ();
            if (details != null) {
                statement.bindLong (
                        27,
                        details.isAllowed () ? 1 : 0);
                statement.bindLong (
                        28,
                        converters.actionConverter.reasonToCode (details.getReason ()));
            } else {
                statement.bindNull (27);
                statement.bindNull (28);
            }

            final ActionEntity pin = actions.getGetPin ();
            if (pin != null) {
                statement.bindLong (
                        29,
                        pin.isAllowed () ? 1 : 0);
                statement.bindLong (
                        30,
                        converters.actionConverter.reasonToCode (pin.getReason ()));
            } else {
                statement.bindNull (29);
                statement.bindNull (30);
            }

            // The last pair, 31 and 32, completes the set, so every placeholder gets a value on
            // each path through bind, whichever actions are present.
            final ActionEntity withdrawFundsToAccount = actions.getWithdrawFundsToAccount ();
            if (withdrawFundsToAccount != null) {
                statement.bindLong (
                        31,
                        withdrawFundsToAccount.isAllowed () ? 1 : 0);
                statement.bindLong (
                        32,
                        converters.actionConverter.reasonToCode (withdrawFundsToAccount.getReason ()));
            } else {
                statement.bindNull (31);
                statement.bindNull (32);
            }
        } else {
            // With no actions object at all, all sixteen action columns, 17 to 32, are set to
            // NULL, the same result as each action being absent on its own.
            statement.bindNull (17);
            statement.bindNull (18);
            statement.bindNull (19);
            statement.bindNull (20);
            statement.bindNull (21);
            statement.bindNull (22);
            statement.bindNull (23);
            statement.bindNull (24);
            statement.bindNull (25);
            statement.bindNull (26);
            statement.bindNull (27);
            statement.bindNull (28);
            statement.bindNull (29);
            statement.bindNull (30);
            statement.bindNull (31);
            statement.bindNull (32);
        }
    }

    /**
     * The order of the column list sets the placeholder positions used in bind: the nth name
     * receives parameter n, so `bin`, the 15th, gets the value bound at index 15.
     */
    @Override
    public String createQuery () {
        return "INSERT OR REPLACE INTO `FlatCardEntity`(`id`,`currency`,`status`,`previousStatus`,`statusReason`,`warning`,`isStatusPending`,`cardHolderName`,`expMonth`,`expYear`,`type`,`format`,`paymentSystem`,`maskedPan`,`bin`,`created`,`activateisAllowed`,`activatereason`,`blockisAllowed`,`blockreason`,`unblockisAllowed`,`unblockreason`,`reissueisAllowed`,`reissuereason`,`closeisAllowed`,`closereason`,`getDetailsisAllowed`,`getDetailsreason`,`getPinisAllowed`,`getPinreason`,`withdrawFundsToAccountisAllowed`,`withdrawFundsToAccountreason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
