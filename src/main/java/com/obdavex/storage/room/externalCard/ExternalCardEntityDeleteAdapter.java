package com.obdavex.storage.room.externalCard;

import androidx.room.b_2;
import androidx.room.t;

import b.q.a.f_2;

/**
 * Deletes by id alone. The entity's other fields are not bound.
 */
class ExternalCardEntityDeleteAdapter extends b_2<ExternalCardEntity> {

	final ExternalCardDao2 database;

	ExternalCardEntityDeleteAdapter(ExternalCardDao2 database, t db) {
		super(db);
		this.database = database;
	}

		@Override
		public void a(f_2 statement, ExternalCardEntity value) {
			if (value.getId() == null) {
				statement.f(1);
			} else {
				statement.a(1, value.getId());
			}
		}

		@Override
		public String c() {
			// If the bound id were NULL, `id = ?` would match no row, because NULL never compares
			// equal.
			return "DELETE FROM `ExternalCardEntity` WHERE `id` = ?";
		}
	}
