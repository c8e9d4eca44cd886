/*
 * Turns a sort order into the SQL keyword ASC or DESC. Because the when expression must be
 * exhaustive, a new SortOrder value won't compile until it is mapped here.
 */
package com.obdavex.storage.room

import com.obdavex.db.common.InnerDao

object SortDirectionMapper {

    fun toSqlKeyword(order: InnerDao.SortOrder) =
            keywordFor(order)

    private fun keywordFor(order: InnerDao.SortOrder) = when(order) {
        InnerDao.SortOrder.ASCENDING -> "ASC"
        InnerDao.SortOrder.DESCENDING -> "DESC"
    }
}
