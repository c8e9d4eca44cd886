/*
 * Writes a FlatCryptoAccountEntity over the stored row with the same id. The UPDATE's SET list
 * covers all 26 columns, and its WHERE clause takes the id again as a 27th parameter. Binding
 * mirrors the insert adapter: the nested address, alternate address and actions objects are
 * flattened into prefixed columns, and any absent object binds NULL in each of its columns. The
 * owning FlatCryptoAccountDao supplies the date and reason converters.
 */
package com.obdavex.storage.room.accounts.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.storage.room.actions.ActionEntity;

class FlatCryptoAccountUpdateAdapter extends EntityDeletionOrUpdateAdapter<FlatCryptoAccountEntity> {
	final FlatCryptoAccountDao owner;

	FlatCryptoAccountUpdateAdapter(FlatCryptoAccountDao owner, RoomDatabase database) {
		super(database);
		this.owner = owner;
	}

	@Override
	public String createQuery() {
		// OR ABORT makes a constraint failure end this statement with an error, while an id that
		// matches no row simply changes nothing. Parameters 1 to 26 follow the SET list and 27 is
		// the key. The id is therefore bound twice: once as the new value and once to find the
		// row.
		return "UPDATE OR ABORT `FlatCryptoAccountEntity` SET `id` = ?,`currency` = ?,`created` = ?,`exchangePrecision` = ?,`addressaddress` = ?,`addressdestinationTag` = ?,`addresslabel` = ?,`addressfederationAddress` = ?,`altAddressaddress` = ?,`altAddressdestinationTag` = ?,`altAddresslabel` = ?,`altAddressfederationAddress` = ?,`actionsexchangeTo_isAllowed` = ?,`actionsexchangeTo_reason` = ?,`actionsexchangeFrom_isAllowed` = ?,`actionsexchangeFrom_reason` = ?,`actionstopUpWithExternalCard_isAllowed` = ?,`actionstopUpWithExternalCard_reason` = ?,`actionssend_isAllowed` = ?,`actionssend_reason` = ?,`actionsexternalAltcoins_isAllowed` = ?,`actionsexternalAltcoins_reason` = ?,`actionsactivateAddress_isAllowed` = ?,`actionsactivateAddress_reason` = ?,`actionswithdrawFundsToCard_isAllowed` = ?,`actionswithdrawFundsToCard_reason` = ? WHERE `id` = ?";
	}

	// Binds the entity's fields in the column order of the update statement; missing embedded objects bind NULL.
	@Override
	public void bind(SupportSQLiteStatement stmt, FlatCryptoAccountEntity value) {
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
		// The owner's toMillis turns the created value into a Long; a null result binds NULL in
		// column 3.
		Long _tmp = owner.dateConverter.toMillis(value.getCreated());
		if (_tmp == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindLong(3, _tmp);
		}
		// Bound directly, without the null check the string columns get.
		stmt.bindLong(4, value.getExchangePrecision());

		// Columns 5 to 8 take the main address as address, destination tag, label and federation
		// address; a null field binds NULL on its own.
		CryptoAddressEntity _tmpAddress = value.getAddress();
		if (_tmpAddress != null) {
			if (_tmpAddress.getAddress() == null) {
				stmt.bindNull(5);
			} else {
				stmt.bindString(5, _tmpAddress.getAddress());
			}
			if (_tmpAddress.getDestinationTag() == null) {
				stmt.bindNull(6);
			} else {
				stmt.bindString(6, _tmpAddress.getDestinationTag());
			}
			if (_tmpAddress.getLabel() == null) {
				stmt.bindNull(7);
			} else {
				stmt.bindString(7, _tmpAddress.getLabel());
			}
			if (_tmpAddress.getFederationAddress() == null) {
				stmt.bindNull(8);
			} else {
				stmt.bindString(8, _tmpAddress.getFederationAddress());
			}
		} else {
			// NULL is bound explicitly so the four address slots never keep a value from an
			// earlier bind of this reused statement.
			stmt.bindNull(5);

			stmt.bindNull(6);

			stmt.bindNull(7);

			stmt.bindNull(8);

		}

		// Columns 9 to 12 use the same four-field layout for the alternate address.
		CryptoAddressEntity _tmpAltAddress = value.getAltAddress();
		if (_tmpAltAddress != null) {
			if (_tmpAltAddress.getAddress() == null) {
				stmt.bindNull(9);
			} else {
				stmt.bindString(9, _tmpAltAddress.getAddress());
			}
			if (_tmpAltAddress.getDestinationTag() == null) {
				stmt.bindNull(10);
			} else {
				stmt.bindString(10, _tmpAltAddress.getDestinationTag());
			}
			if (_tmpAltAddress.getLabel() == null) {
				stmt.bindNull(11);
			} else {
				stmt.bindString(11, _tmpAltAddress.getLabel());
			}
			if (_tmpAltAddress.getFederationAddress() == null) {
				stmt.bindNull(12);
			} else {
				stmt.bindString(12, _tmpAltAddress.getFederationAddress());
			}
		} else {
			stmt.bindNull(9);

			stmt.bindNull(10);

			stmt.bindNull(11);

			stmt.bindNull(12);

		}

		// Columns 13 to 26 hold one pair per action in the same order as the insert. For action k
		// counted from 0, the flag is at 13 + 2k and the reason at 14 + 2k. For example,
		// withdrawFundsToCard has k = 6, so it lands in 25 and 26. Any index change must match
		// both the SET list and the insert adapter.
		CryptoAccountActionsEntity _tmpActions = value.getActions();
		if (_tmpActions != null) {
			ActionEntity _tmpActionEntity = _tmpActions.getExchangeTo();
			if (_tmpActionEntity != null) {
				// The flag is stored as 1 or 0, and the reason code is bound with bindLong, so
				// only a missing action leaves the reason NULL.
				stmt.bindLong(13, _tmpActionEntity.isAllowed() ? 1 : 0);
				stmt.bindLong(14, this.owner.actionConverter.reasonToCode(_tmpActionEntity.getReason()));
			} else {
				// A missing action nulls only its own pair, and the remaining actions are still
				// bound.
				stmt.bindNull(13);

				stmt.bindNull(14);

			}
			ActionEntity _tmpActionsExchangeFrom = _tmpActions.getExchangeFrom();
			if (_tmpActionsExchangeFrom != null) {
				stmt.bindLong(15, _tmpActionsExchangeFrom.isAllowed() ? 1 : 0);
				stmt.bindLong(16, this.owner.actionConverter.reasonToCode(_tmpActionsExchangeFrom.getReason()));
			} else {
				stmt.bindNull(15);

				stmt.bindNull(16);

			}
			ActionEntity _tmpActionsTopUpWithExternalCard = _tmpActions.getTopUpWithExternalCard();
			if (_tmpActionsTopUpWithExternalCard != null) {
				stmt.bindLong(17, _tmpActionsTopUpWithExternalCard.isAllowed() ? 1 : 0);
				stmt.bindLong(18, this.owner.actionConverter.reasonToCode(_tmpActionsTopUpWithExternalCard.getReason()));
			} else {
				stmt.bindNull(17);

				stmt.bindNull(18);

			}
			ActionEntity _tmpActionsSend = _tmpActions.getSend();
			if (_tmpActionsSend != null) {
				stmt.bindLong(19, _tmpActionsSend.isAllowed() ? 1 : 0);
				stmt.bindLong(20, this.owner.actionConverter.reasonToCode(_tmpActionsSend.getReason()));
			} else {
				stmt.bindNull(19);

				stmt.bindNull(20);

			}
			ActionEntity _tmpActionsExternalAltcoins = _tmpActions.getExternalAltcoins();
			if (_tmpActionsExternalAltcoins != null) {
				stmt.bindLong(21, _tmpActionsExternalAltcoins.isAllowed() ? 1 : 0);
				stmt.bindLong(22, this.owner.actionConverter.reasonToCode(_tmpActionsExternalAltcoins.getReason()));
			} else {
				stmt.bindNull(21);

				stmt.bindNull(22);

			}
			ActionEntity _tmpActionsActivateAddress = _tmpActions.getActivateAddress();
			if (_tmpActionsActivateAddress != null) {
				stmt.bindLong(23, _tmpActionsActivateAddress.isAllowed() ? 1 : 0);
				stmt.bindLong(24, this.owner.actionConverter.reasonToCode(_tmpActionsActivateAddress.getReason()));
			} else {
				stmt.bindNull(23);

				stmt.bindNull(24);

			}
			ActionEntity _tmpActionsWithdrawFundsToCard = _tmpActions.getWithdrawFundsToCard();
			if (_tmpActionsWithdrawFundsToCard != null) {
				stmt.bindLong(25, _tmpActionsWithdrawFundsToCard.isAllowed() ? 1 : 0);
				stmt.bindLong(26, this.owner.actionConverter.reasonToCode(_tmpActionsWithdrawFundsToCard.getReason()));
			} else {
				stmt.bindNull(25);

				stmt.bindNull(26);

			}
		} else {
			// With no actions object, all fourteen action columns become NULL, which clears any
			// flags and reasons stored in the row.
			stmt.bindNull(13);

			stmt.bindNull(14);

			stmt.bindNull(15);

			stmt.bindNull(16);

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

		}
		// Parameter of the WHERE clause
		if (value.getId() == null) {
			// A null id binds NULL here, and because `id = NULL` is never true, the update then
			// touches no row.
			stmt.bindNull(27);
		} else {
			stmt.bindString(27, value.getId());
		}
	}
}
