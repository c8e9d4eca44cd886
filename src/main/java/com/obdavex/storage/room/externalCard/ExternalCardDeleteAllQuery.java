package com.obdavex.storage.room.externalCard;

import androidx.room.C;
import androidx.room.t;

class ExternalCardDeleteAllQuery extends C {

	final ExternalCardDao2 database;

	ExternalCardDeleteAllQuery(ExternalCardDao2 database, t db) {
		super(db);
		this.database = database;
	}

		@Override
		public String c() {
			// With no WHERE clause, every ExternalCardEntity row is removed.
			return "DELETE FROM ExternalCardEntity";
		}
	}
