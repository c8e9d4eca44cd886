package com.obdavex.storage.room.externalCard;

import com.obdavex.storage.room.actions.ActionEntity;

import androidx.room.c_2;
import androidx.room.t;

import b.q.a.f_2;

/**
 * Writes an ExternalCardEntity with INSERT OR REPLACE and flattens the embedded actions into four
 * columns.
 */
class ExternalCardEntityInsertAdapter extends c_2<ExternalCardEntity> {

	final ExternalCardDao2 database;

	ExternalCardEntityInsertAdapter(ExternalCardDao2 database, t db) {
		super(db);
		this.database = database;
	}

		@Override
		public void a(f_2 statement, ExternalCardEntity value) {
			// Slot numbers follow the column list in the SQL below: 1 id, 2 paymentSystem, 3 pan,
			// 4 createdAt, 5 status, 6–7 withdraw, 8–9 confirm. Reordering either side breaks the
			// mapping.
			if (value.getId() == null) {
				statement.f(1);
			} else {
				statement.a(1, value.getId());
			}
			statement.a(2, this.database.paymentSystemConverter.fromCardBrand(value.getPaymentSystem()));
			if (value.getPan() == null) {
				statement.f(3);
			} else {
				statement.a(3, value.getPan());
			}
			Long createdAtTimestamp = this.database.dateTimeConverter.toTimestamp(value.getCreatedAt());
			if (createdAtTimestamp == null) {
				statement.f(4);
			} else {
				statement.a(4, createdAtTimestamp.longValue());
			}
			statement.a(5, this.database.statusConverter.fromStatus(value.getStatus()));
			ExternalCardActionsEntity actions = value.getActions();
			if (actions != null) {
				ActionEntity withdraw = actions.getWithdraw();
				if (withdraw != null) {
					// The allowed flag is stored as 1 or 0.
					statement.a(6, withdraw.isAllowed() ? 1 : 0);
					statement.a(7, this.database.withdrawReasonConverter.fromReason(withdraw.getReason()));
				} else {
					statement.f(6);
					statement.f(7);
				}
				ActionEntity confirm = actions.getConfirm();
				if (confirm != null) {
					statement.a(8, confirm.isAllowed() ? 1 : 0);
					statement.a(9, this.database.withdrawReasonConverter.fromReason(confirm.getReason()));
				} else {
					statement.f(8);
					statement.f(9);
				}
			} else {
				// A null actions object writes columns 6–9 exactly as both actions being null
				// would.
				statement.f(6);
				statement.f(7);
				statement.f(8);
				statement.f(9);
			}
		}

		@Override
		public String c() {
			// Because of OR REPLACE, a row clashing on a unique or primary key is replaced and the
			// insert does not fail.
			return "INSERT OR REPLACE INTO `ExternalCardEntity`(`id`,`paymentSystem`,`pan`,`createdAt`,`status`,`withdraw_isAllowed`,`withdraw_reason`,`confirm_isAllowed`,`confirm_reason`) VALUES (?,?,?,?,?,?,?,?,?)";
		}
	}
