/*
 * Holds a reusable Room statement that deletes the ExternalCardEntity row whose id equals its
 * single placeholder, which must be bound at index 1 before execution.
 */
package com.obdavex.storage.room.externalCard;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class ExternalCardDeleteByIdQuery extends SharedSQLiteStatement {

	final ExternalCardBaseDaoImpl database;

	ExternalCardDeleteByIdQuery(ExternalCardBaseDaoImpl database, RoomDatabase db) {
		super(db);
		this.database = database;
	}

		@Override
		public String createQuery() {
			return "DELETE FROM ExternalCardEntity WHERE id =?";
		}
	}
