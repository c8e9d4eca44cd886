/*
 * Deletes ExternalCardEntity rows by primary key through Room's deletion adapter: createQuery
 * supplies the statement and bind fills its one placeholder from the entity's id.
 */
package com.obdavex.storage.room.externalCard;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class ExternalCardEntityDeleteAdapter extends EntityDeletionOrUpdateAdapter<ExternalCardEntity> {

	final ExternalCardBaseDaoImpl database;

	ExternalCardEntityDeleteAdapter(ExternalCardBaseDaoImpl database, RoomDatabase db) {
		super(db);
		this.database = database;
	}

		@Override
		public void bind(SupportSQLiteStatement statement, ExternalCardEntity value) {
			// A null id is bound as SQL NULL, and `id = NULL` is never true in SQL, so such an
			// entity deletes no row.
			if (value.getId() == null) {
				statement.bindNull(1);
			} else {
				statement.bindString(1, value.getId());
			}
		}

		@Override
		public String createQuery() {
			return "DELETE FROM `ExternalCardEntity` WHERE `id` = ?";
		}
	}
