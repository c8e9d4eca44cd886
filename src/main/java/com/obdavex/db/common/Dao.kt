/*
 * Base for daos; isShared is true exactly when the instance also implements SharedDao.
 */
package com.obdavex.db.common

interface Dao {
    val isShared: Boolean
        get() = this is SharedDao

    fun clear()
}
