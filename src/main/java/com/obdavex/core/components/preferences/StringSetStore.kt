/*
 * Contract for a store of string sets grouped by a tag type id.
 */
package com.obdavex.core.components.preferences

interface StringSetStore {
    fun getAllStringSets(): Map<String, Set<String>>
    fun addValue(tagTypeId: String, tags: String)
}
