/*
 * Holds a reusable Room statement that deletes every row of ExternalCardEntity; the SQL has no
 * placeholders, so nothing needs binding before execution.
 */
package com.obdavex.storage.room.externalCard;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class ExternalCardDeleteAllQuery extends SharedSQLiteStatement {

	final ExternalCardBaseDaoImpl database;

	ExternalCardDeleteAllQuery(ExternalCardBaseDaoImpl database, RoomDatabase db) {
		super(db);
		this.database = database;
	}

		@Override
		public String createQuery() {
			return "DELETE FROM ExternalCardEntity";
		}
	}
