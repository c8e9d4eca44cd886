/*
 * Provides the update SQL and binding for RateEntity through EntityDeletionOrUpdateAdapter,
 * rewriting all eight columns of the row found by id.
 */
package com.obdavex.storage.room.rate;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class RateEntityUpdateAdapter extends EntityDeletionOrUpdateAdapter<RateEntity> {
  RateEntityUpdateAdapter(RateDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR ABORT stops this statement and undoes its change on a constraint violation; an id with no
    // row simply updates zero rows.
    return "UPDATE OR ABORT `RateEntity` SET `id` = ?,`pair` = ?,`tempId` = ?,`ask` = ?,`bid` = ?,`left` = ?,`right` = ?,`serviceType` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, RateEntity value) {
    // Placeholders 1 to 8 carry the new column values in column order, with NULL for each null
    // string field.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getPair() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getPair());
    }
    if (value.getTempId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTempId());
    }
    if (value.getAsk() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getAsk());
    }
    if (value.getBid() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getBid());
    }
    if (value.getLeft() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getLeft());
    }
    if (value.getRight() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getRight());
    }
    stmt.bindLong(8, dao.serviceTypeConverter.toCode(value.getServiceType()));
    // Placeholder 9 is the WHERE key and reuses the entity's own id, so the row keeps its id and a
    // null id matches nothing.
    if (value.getId() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getId());
    }
  }

  final RateDao dao;
}
