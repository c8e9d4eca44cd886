/*
 * Writes an ExternalCardEntity into its table with INSERT OR REPLACE, so an existing row with the
 * same id is replaced rather than rejected. bind fills the nine placeholders in the column order
 * given by createQuery. It turns enums and the timestamp into numbers through converters held on
 * the owning DAO. The embedded actions are flattened into four columns, an allowed flag and a
 * reason code for each of withdraw and confirm.
 */
package com.obdavex.storage.room.externalCard;

import com.obdavex.storage.room.actions.ActionEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class ExternalCardEntityInsertAdapter extends EntityInsertionAdapter<ExternalCardEntity> {

	final ExternalCardBaseDaoImpl database;

	ExternalCardEntityInsertAdapter(ExternalCardBaseDaoImpl database, RoomDatabase db) {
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
			// The converters come from the DAO, so this adapter and the read callables share one
			// encoding; the reading side decodes with fromDbValue, fromCode and codeToReason.
			statement.bindLong(2, this.database.paymentSystemConverter.toDbValue(value.getPaymentSystem()));
			if (value.getPan() == null) {
				statement.bindNull(3);
			} else {
				statement.bindString(3, value.getPan());
			}
			// createdAt is stored as a long from toMillis; when the converter yields null, the
			// column gets SQL NULL.
			Long createdAtTimestamp = this.database.dateTimeConverter.toMillis(value.getCreatedAt());
			if (createdAtTimestamp == null) {
				statement.bindNull(4);
			} else {
				statement.bindLong(4, createdAtTimestamp.longValue());
			}
			statement.bindLong(5, this.database.statusConverter.toCode(value.getStatus()));
			ExternalCardActionsEntity actions = value.getActions();
			// A missing actions object, or a single missing action, writes NULL into its pair of
			// columns. The read callables treat an all-NULL pair as an absent object, so absence
			// survives a round trip. isAllowed is stored as 1 or 0.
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
		}

		@Override
		public String createQuery() {
			return "INSERT OR REPLACE INTO `ExternalCardEntity`(`id`,`paymentSystem`,`pan`,`createdAt`,`status`,`withdraw_isAllowed`,`withdraw_reason`,`confirm_isAllowed`,`confirm_reason`) VALUES (?,?,?,?,?,?,?,?,?)";
		}
	}
