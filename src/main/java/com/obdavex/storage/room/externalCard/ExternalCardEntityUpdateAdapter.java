package com.obdavex.storage.room.externalCard;

import com.obdavex.storage.room.actions.ActionEntity;

import androidx.room.b_2;
import androidx.room.t;

import b.q.a.f_2;

/**
 * Rewrites every column of the row whose id matches. Slots 1–9 follow the SET list, and slot 10 is
 * the WHERE clause.
 */
class ExternalCardEntityUpdateAdapter extends b_2<ExternalCardEntity> {

	final ExternalCardDao2 database;

	ExternalCardEntityUpdateAdapter(ExternalCardDao2 database, t db) {
		super(db);
		this.database = database;
	}

		@Override
		public void a(f_2 statement, ExternalCardEntity value) {
			// The same id fills slot 1 and slot 10, so SET writes back the id the row was found
			// by. An id cannot be changed through this adapter.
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
				statement.f(6);
				statement.f(7);
				statement.f(8);
				statement.f(9);
			}
			// WHERE `id` = ?
			if (value.getId() == null) {
				statement.f(10);
			} else {
				statement.a(10, value.getId());
			}
		}

		@Override
		public String c() {
			// OR ABORT makes a constraint conflict fail this statement and undo its changes, where
			// the insert would replace instead.
			return "UPDATE OR ABORT `ExternalCardEntity` SET `id` = ?,`paymentSystem` = ?,`pan` = ?,`createdAt` = ?,`status` = ?,`withdraw_isAllowed` = ?,`withdraw_reason` = ?,`confirm_isAllowed` = ?,`confirm_reason` = ? WHERE `id` = ?";
		}
	}
