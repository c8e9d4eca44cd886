/*
 * Overwrites an existing ExternalCardEntity row, matched by id, through Room's update adapter.
 * bind fills the nine SET placeholders the same way the insert adapter does, using the DAO's
 * shared converters and flattening each action into an allowed flag and a reason code. It then
 * binds the id a second time for the WHERE clause. UPDATE OR ABORT makes a constraint violation
 * abort the statement rather than replace rows.
 */
package com.obdavex.storage.room.externalCard;

import com.obdavex.storage.room.actions.ActionEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class ExternalCardEntityUpdateAdapter extends EntityDeletionOrUpdateAdapter<ExternalCardEntity> {

	final ExternalCardBaseDaoImpl database;

	ExternalCardEntityUpdateAdapter(ExternalCardBaseDaoImpl database, RoomDatabase db) {
		super(db);
		this.database = database;
	}

		@Override
		public void bind(SupportSQLiteStatement statement, ExternalCardEntity value) {
			if (value.getId() == null) {
				statement.bindNull(1);
			} else {
				statement.bindString(1, value.getId());
			}
			// paymentSystem and status always receive a numeric code from the DAO's converters and
			// are never bound as SQL NULL.
			statement.bindLong(2, this.database.paymentSystemConverter.toDbValue(value.getPaymentSystem()));
			if (value.getPan() == null) {
				statement.bindNull(3);
			} else {
				statement.bindString(3, value.getPan());
			}
			Long createdAtTimestamp = this.database.dateTimeConverter.toMillis(value.getCreatedAt());
			if (createdAtTimestamp == null) {
				statement.bindNull(4);
			} else {
				statement.bindLong(4, createdAtTimestamp.longValue());
			}
			statement.bindLong(5, this.database.statusConverter.toCode(value.getStatus()));
			ExternalCardActionsEntity actions = value.getActions();
			// An absent actions object, or a single absent action, writes NULL into its pair of
			// columns, which the read callables turn back into null.
			if (actions != null) {
				ActionEntity withdraw = actions.getWithdraw();
				if (withdraw != null) {
					statement.bindLong(6, withdraw.isAllowed() ? 1 : 0);
					statement.bindLong(7, this.database.withdrawReasonConverter.reasonToCode(withdraw.getReason()));
				} else {
					statement.bindNull(6);
					statement.bindNull(7);
				}
				ActionEntity confirm = actions.getConfirm();
				if (confirm != null) {
					statement.bindLong(8, confirm.isAllowed() ? 1 : 0);
					statement.bindLong(9, this.database.withdrawReasonConverter.reasonToCode(confirm.getReason()));
				} else {
					statement.bindNull(8);
					statement.bindNull(9);
				}
			} else {
				statement.bindNull(6);
				statement.bindNull(7);
				statement.bindNull(8);
				statement.bindNull(9);
			}
			// WHERE `id` = ?
			if (value.getId() == null) {
				// Index 10 is the WHERE placeholder, after the nine SET columns. A null id matches
				// no row, so such an entity updates nothing.
				statement.bindNull(10);
			} else {
				statement.bindString(10, value.getId());
			}
		}

		@Override
		public String createQuery() {
			return "UPDATE OR ABORT `ExternalCardEntity` SET `id` = ?,`paymentSystem` = ?,`pan` = ?,`createdAt` = ?,`status` = ?,`withdraw_isAllowed` = ?,`withdraw_reason` = ?,`confirm_isAllowed` = ?,`confirm_reason` = ? WHERE `id` = ?";
		}
	}
