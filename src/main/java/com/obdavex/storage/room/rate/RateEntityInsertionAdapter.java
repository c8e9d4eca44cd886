/*
 * Provides the insert SQL and per-entity binding that RateDao.createOrUpdate2 and
 * createOrUpdateAll execute through EntityInsertionAdapter.
 */
package com.obdavex.storage.room.rate;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class RateEntityInsertionAdapter extends EntityInsertionAdapter<RateEntity> {
  RateEntityInsertionAdapter(RateDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR REPLACE deletes the conflicting row and inserts the new one, so repeated saves overwrite
    // instead of failing.
    return "INSERT OR REPLACE INTO `RateEntity`(`id`,`pair`,`tempId`,`ask`,`bid`,`left`,`right`,`serviceType`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, RateEntity value) {
    // Placeholders 1 to 7 follow the column list order; each null string field binds NULL, not an
    // empty string.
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
    // serviceType has no null branch and is always bound as a number from the DAO's converter.
    stmt.bindLong(8, dao.serviceTypeConverter.toCode(value.getServiceType()));
  }

  final RateDao dao;
}
