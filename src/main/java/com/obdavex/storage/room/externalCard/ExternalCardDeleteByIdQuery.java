package com.obdavex.storage.room.externalCard;

import androidx.room.C;
import androidx.room.t;

class ExternalCardDeleteByIdQuery extends C {

	final ExternalCardDao2 database;

	ExternalCardDeleteByIdQuery(ExternalCardDao2 database, t db) {
		super(db);
		this.database = database;
	}

		@Override
		public String c() {
			// Removes the rows whose id equals the single parameter.
			return "DELETE FROM ExternalCardEntity WHERE id =?";
		}
	}
