/*
 * Writes one sort item as its field name, a space, then the keyword, for example "amount DESC".
 */
package com.obdavex.storage.room

import com.obdavex.db.common.InnerDao

internal object SortItemToSql : (InnerDao.Sort<*>) -> String {
    override fun invoke(it: InnerDao.Sort<*>) =
            "${it.field.name} ${SortDirectionMapper.toSqlKeyword(it.order)}"
}
