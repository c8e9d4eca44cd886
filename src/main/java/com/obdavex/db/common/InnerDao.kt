package com.obdavex.db.common

import app.common.util.optional.Optional
import io.reactivex.Observable
import kotlin.jvm.JvmSuppressWildcards

/**
 * API for database data access operations API.
 */
interface InnerDao<T, ID> {

    /**see [Sort]*/
    enum class SortOrder {
        /**
         * ASCENDING keeps each field's comparison as is, so null field values sort before non-null
         * ones.
         */
        ASCENDING,
        /**
         * DESCENDING negates each field's comparison, so null field values then sort last.
         * SortComparator matches on the constant itself, so the order of declaration is not
         * consulted.
         */
        DESCENDING
    }

    /**
     * Key to search or/and sort.
     * @param name identifier of field.
     * @param get getter for field.
     */
    data class Field<MODEL, FIELD : Comparable<FIELD>> internal constructor(
            val name: String,
            internal val get: (model: MODEL) -> FIELD)

    /**
     * Sorting options.
     * @param field what to sort.
     * @param order ascending or descending.
     */
    data class Sort<MODEL>(
            val field: Field<MODEL, *>,
            val order: SortOrder)

    /**
     * Query all items and optionally sort.
     *
     * @param sort optional
     * @param transform optional function applied to the item stream.
     * @return an [Observable] of all items
     */
    fun all(
            sort: List<Sort<T>> = emptyList(),
            transform: ((Observable<T>) -> Observable<T>)? = null
    ): Observable<List<T>>

    /**
     * Delete all items
     */
    fun clear()

    /**
     * Delete items by ID.
     * @param id ID of item to remove.
     */
    fun deleteById(id: ID)

    /**
     * Delete all items having same ID with items in [items].
     */
    @JvmSuppressWildcards
    fun deleteAll(items: Collection<T>)

    /**
     * Saves an item.
     */
    fun save(item: T)

    /**
     * Saves all items in the collection.
     */
    @JvmSuppressWildcards
    fun saveAll(items: Collection<T>)

    /**
     * Find by ID.
     * @param id ID obtained from [getId].
     * @return an [Observable] emitting item.
     */
    fun findById(id: ID): Observable<Optional<T>>

    /**
     * Get first item in collection.
     */
    fun first(): Observable<Optional<T>>

    /**
     * Returns identifier of item.
     */
    fun getId(item: T): ID
}
