/*
 * Runs a prepared Room query over ExternalCardEntity rows and turns every cursor row into an
 * entity. call opens a transaction on the DAO's database and reads the columns by name. It decodes
 * numbers back into enums, reasons and timestamps with the same converters the write adapters use.
 * It then marks the transaction successful and returns the list. The cursor is closed and the
 * transaction ended in finally blocks, so an exception ends the transaction without marking it
 * successful.
 */
package com.obdavex.storage.room.externalCard;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.obdavex.storage.room.actions.ActionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ExternalCardListCallable implements Callable<List<ExternalCardEntity>> {
	final RoomSQLiteQuery statement;

	final ExternalCardBaseDaoImpl database;

	ExternalCardListCallable(ExternalCardBaseDaoImpl database, RoomSQLiteQuery statement) {
		this.database = database;
		this.statement = statement;
	}

		/**
		 * The query is released only when the garbage collector finalizes this callable, so call()
		 * can run the same statement again.
		 */
		@Override
		protected void finalize() {
			this.statement.release();
		}

		@Override
		public List<ExternalCardEntity> call() throws Exception {
			this.database.database.beginTransaction();
			try {
				// The false argument asks DBUtil not to wrap the cursor for cancellation.
				Cursor query = DBUtil.query(this.database.database, this.statement, false);
				try {
					// Columns are found by name, so their order in the SQL does not matter, but a
					// missing column throws IllegalArgumentException.
					int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
					int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "paymentSystem");
					int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "pan");
					int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
					int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "status");
					int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "withdraw_isAllowed");
					int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "withdraw_reason");
					int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "confirm_isAllowed");
					int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "confirm_reason");
					// getCount only presizes the list; the rows are still read one at a time with
					// moveToNext.
					ArrayList arrayList = new ArrayList(query.getCount());
					while (query.moveToNext()) {
						// Example: if all four action columns are NULL, the entity gets null
						// actions. If only the confirm pair is NULL, actions holds a withdraw
						// action and a null confirm. A NULL createdAt reaches toDateTime as null.
						String string = query.getString(columnIndexOrThrow);
						// The embedded actions (and each action) are null only when all their columns are null
						arrayList.add(new ExternalCardEntity(string, this.database.paymentSystemConverter.fromDbValue(query.getInt(columnIndexOrThrow2)), query.getString(columnIndexOrThrow3), (query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9)) ? null : new ExternalCardActionsEntity((query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7)) ? null : new ActionEntity(query.getInt(columnIndexOrThrow6) != 0, this.database.withdrawReasonConverter.codeToReason(query.getInt(columnIndexOrThrow7))), (query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9)) ? null : new ActionEntity(query.getInt(columnIndexOrThrow8) != 0, this.database.withdrawReasonConverter.codeToReason(query.getInt(columnIndexOrThrow9)))), this.database.dateTimeConverter.toDateTime(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4))), this.database.statusConverter.fromCode(query.getInt(columnIndexOrThrow5))));
					}
					// Set only after every row is built. If any row throws, endTransaction runs
					// without it and the transaction is rolled back.
					this.database.database.setTransactionSuccessful();
					return arrayList;
				} finally {
					// Closed before endTransaction, because the finally blocks unwind inner-first.
					query.close();
				}
			} finally {
				this.database.database.endTransaction();
			}
		}
	}
