package com.obdavex.db.common

/**
 * Marks a [Dao] as shared, see [Dao.isShared].
 */
interface SharedDao : Dao
