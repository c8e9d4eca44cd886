/*
 * Writes a FlatCardEntity back over its stored row. createQuery gives an UPDATE that sets all 32
 * columns and matches on id, and bind fills its 33 positional parameters from the entity. Enum,
 * brand, reason and date values become numbers through converters held by dao, booleans become 1
 * or 0, and null fields become SQL NULL. The column names, including one isAllowed and reason pair
 * per card action, are the ones FlatCardListCallable reads, so a written entity reads back under
 * the same null rules.
 */
package com.obdavex.storage.room.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.storage.room.actions.ActionEntity;

class FlatCardUpdateAdapter extends EntityDeletionOrUpdateAdapter<FlatCardEntity> {
	final CardEntityBaseImpl dao;

	FlatCardUpdateAdapter(CardEntityBaseImpl dao, RoomDatabase database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String createQuery() {
		// OR ABORT makes a constraint violation stop this statement, undo its changes and raise an
		// error. Since id is both set and matched from the same value, the row keeps its id.
		return "UPDATE OR ABORT `FlatCardEntity` SET `id` = ?,`currency` = ?,`status` = ?,`previousStatus` = ?,`statusReason` = ?,`warning` = ?,`isStatusPending` = ?,`cardHolderName` = ?,`expMonth` = ?,`expYear` = ?,`type` = ?,`format` = ?,`paymentSystem` = ?,`maskedPan` = ?,`bin` = ?,`created` = ?,`activateisAllowed` = ?,`activatereason` = ?,`blockisAllowed` = ?,`blockreason` = ?,`unblockisAllowed` = ?,`unblockreason` = ?,`reissueisAllowed` = ?,`reissuereason` = ?,`closeisAllowed` = ?,`closereason` = ?,`getDetailsisAllowed` = ?,`getDetailsreason` = ?,`getPinisAllowed` = ?,`getPinreason` = ?,`withdrawFundsToAccountisAllowed` = ?,`withdrawFundsToAccountreason` = ? WHERE `id` = ?";
	}

	@Override
	public void bind(SupportSQLiteStatement stmt, FlatCardEntity value) {
		// Parameter indexes are 1-based and follow the column order in createQuery. Shifting one
		// index misaligns every column after it.
		if (value.getId() == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindString(1, value.getId());
		}
		if (value.getCurrency() == null) {
			stmt.bindNull(2);
		} else {
			stmt.bindString(2, value.getCurrency());
		}
		// Enum-typed fields are stored as the integer codes returned by dao.enumConverter. Type
		// and format below are bound the same way.
		stmt.bindLong(3, dao.enumConverter.toInt(value.getStatus()));
		stmt.bindLong(4, dao.enumConverter.toInt(value.getPreviousStatus()));
		stmt.bindLong(5, dao.enumConverter.toInt(value.getStatusReason()));
		stmt.bindLong(6, dao.enumConverter.toInt(value.getWarning()));
		final int _tmp;
		_tmp = value.isStatusPending() ? 1 : 0;
		stmt.bindLong(7, _tmp);
		if (value.getCardHolderName() == null) {
			stmt.bindNull(8);
		} else {
			stmt.bindString(8, value.getCardHolderName());
		}
		if (value.getExpMonth() == null) {
			stmt.bindNull(9);
		} else {
			stmt.bindLong(9, value.getExpMonth());
		}
		if (value.getExpYear() == null) {
			stmt.bindNull(10);
		} else {
			stmt.bindLong(10, value.getExpYear());
		}
		stmt.bindLong(11, dao.enumConverter.toInt(value.getType()));
		stmt.bindLong(12, dao.enumConverter.toInt(value.getFormat()));
		// The payment system is converted by dao.amountConverter.toDbValue before binding.
		stmt.bindLong(13, dao.amountConverter.toDbValue(value.getPaymentSystem()));
		if (value.getMaskedPan() == null) {
			stmt.bindNull(14);
		} else {
			stmt.bindString(14, value.getMaskedPan());
		}
		if (value.getBin() == null) {
			stmt.bindNull(15);
		} else {
			stmt.bindString(15, value.getBin());
		}
		final Long _tmp_1;
		// The converter's result decides NULL versus a number, so a created value it maps to null
		// is stored as NULL.
		_tmp_1 = dao.dateTimeConverter.toMillis(value.getCreated());
		if (_tmp_1 == null) {
			stmt.bindNull(16);
		} else {
			stmt.bindLong(16, _tmp_1);
		}
		final CardActionsEntity _tmpActions = value.getActions();
		// A null actions object writes NULL into all 16 action columns, which FlatCardListCallable
		// reads back as null actions.
		if (_tmpActions != null) {
			final ActionEntity _tmpActivate = _tmpActions.getActivate();
			// Each action writes its two columns together, either both filled or both NULL. A null
			// action therefore reads back as null, while a present one always has both columns
			// set.
			if (_tmpActivate != null) {
				final int _tmp_2;
				_tmp_2 = _tmpActivate.isAllowed() ? 1 : 0;
				stmt.bindLong(17, _tmp_2);
				stmt.bindLong(18, dao.actionConverter.reasonToCode(_tmpActivate.getReason()));
			} else {
				stmt.bindNull(17);
				stmt.bindNull(18);
			}
			final ActionEntity _tmpBlock = _tmpActions.getBlock();
			if (_tmpBlock != null) {
				final int _tmp_3;
				_tmp_3 = _tmpBlock.isAllowed() ? 1 : 0;
				stmt.bindLong(19, _tmp_3);
				stmt.bindLong(20, dao.actionConverter.reasonToCode(_tmpBlock.getReason()));
			} else {
				stmt.bindNull(19);
				stmt.bindNull(20);
			}
			final ActionEntity _tmpUnblock = _tmpActions.getUnblock();
			if (_tmpUnblock != null) {
				final int _tmp_4;
				_tmp_4 = _tmpUnblock.isAllowed() ? 1 : 0;
				stmt.bindLong(21, _tmp_4);
				stmt.bindLong(22, dao.actionConverter.reasonToCode(_tmpUnblock.getReason()));
			} else {
				stmt.bindNull(21);
				stmt.bindNull(22);
			}
			final ActionEntity _tmpReissue = _tmpActions.getReissue();
			if (_tmpReissue != null) {
				final int _tmp_5;
				_tmp_5 = _tmpReissue.isAllowed() ? 1 : 0;
				stmt.bindLong(23, _tmp_5);
				stmt.bindLong(24, dao.actionConverter.reasonToCode(_tmpReissue.getReason()));
			} else {
				stmt.bindNull(23);
				stmt.bindNull(24);
			}
			final ActionEntity _tmpClose = _tmpActions.getClose();
			if (_tmpClose != null) {
				final int _tmp_6;
				_tmp_6 = _tmpClose.isAllowed() ? 1 : 0;
				stmt.bindLong(25, _tmp_6);
				stmt.bindLong(26, dao.actionConverter.reasonToCode(_tmpClose.getReason()));
			} else {
				stmt.bindNull(25);
				stmt.bindNull(26);
			}
			final ActionEntity _tmpDetails = _tmpActions.getGetDetails();
			if (_tmpDetails != null) {
				final int _tmp_7;
				_tmp_7 = _tmpDetails.isAllowed() ? 1 : 0;
				stmt.bindLong(27, _tmp_7);
				stmt.bindLong(28, dao.actionConverter.reasonToCode(_tmpDetails.getReason()));
			} else {
				stmt.bindNull(27);
				stmt.bindNull(28);
			}
			final ActionEntity _tmpPin = _tmpActions.getGetPin();
			if (_tmpPin != null) {
				final int _tmp_8;
				_tmp_8 = _tmpPin.isAllowed() ? 1 : 0;
				stmt.bindLong(29, _tmp_8);
				stmt.bindLong(30, dao.actionConverter.reasonToCode(_tmpPin.getReason()));
			} else {
				stmt.bindNull(29);
				stmt.bindNull(30);
			}
			final ActionEntity _tmpWithdrawFundsToAccount = _tmpActions.getWithdrawFundsToAccount();
			if (_tmpWithdrawFundsToAccount != null) {
				final int _tmp_9;
				_tmp_9 = _tmpWithdrawFundsToAccount.isAllowed() ? 1 : 0;
				stmt.bindLong(31, _tmp_9);
				stmt.bindLong(32, dao.actionConverter.reasonToCode(_tmpWithdrawFundsToAccount.getReason()));
			} else {
				stmt.bindNull(31);
				stmt.bindNull(32);
			}
		} else {
			stmt.bindNull(17);
			stmt.bindNull(18);
			stmt.bindNull(19);
			stmt.bindNull(20);
			stmt.bindNull(21);
			stmt.bindNull(22);
			stmt.bindNull(23);
			stmt.bindNull(24);
			stmt.bindNull(25);
			stmt.bindNull(26);
			stmt.bindNull(27);
			stmt.bindNull(28);
			stmt.bindNull(29);
			stmt.bindNull(30);
			stmt.bindNull(31);
			stmt.bindNull(32);
		}
		// Parameter of the WHERE clause
		if (value.getId() == null) {
			stmt.bindNull(33);
		} else {
			stmt.bindString(33, value.getId());
		}
	}
}
