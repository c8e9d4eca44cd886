package com.obdavex.storage.room

import com.obdavex.db.common.InnerDao

/**
 * Equality and hash follow the item list, so specs with equal items in the same order match.
 */
internal class SortSpec (private val items: List<InnerDao.Sort<*>>){

    /**
     * Items are joined by commas with no spaces. An empty list gives an empty string.
     */
    override fun toString() =
            items.joinToString(",", transform = SortItemToSql)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortSpec) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int = items.hashCode()
}
