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

    companion object {
        /**
         * The ORDER BY clause for a sort as toString writes it, "column ASC" or "column DESC" items
         * joined by commas. A column name can't be a bound value, so each must be one of the table's
         * columns, quoted as a name such as `order` is also a keyword; an empty sort gives no clause.
         */
        @JvmStatic
        fun orderByClause(sort: String?, table: String, columns: List<String>): String {
            if (sort.isNullOrEmpty()) return ""
            val quoted = sort.split(",").map { item ->
                val parts = item.split(" ")
                require(parts.size == 2 && parts[0] in columns && (parts[1] == "ASC" || parts[1] == "DESC")) {
                    "Not a sort on $table's columns: $sort"
                }
                "`${parts[0]}` ${parts[1]}"
            }
            return " ORDER BY " + quoted.joinToString(",")
        }
    }
}
