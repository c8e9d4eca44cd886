/*
 * Builds the InnerDao contract for String-keyed entities on top of four query and upsert methods
 * that an implementation supplies. Lookups reduce list queries to Optionals, listing turns the
 * sort list into one string for getAllSorted, and writes funnel through createOrUpdate3 or
 * deleteById.
 */
package com.obdavex.storage.room

import app.common.util.optional.Optional
import com.obdavex.db.common.InnerDao
import com.obdavex.utils.Identifiable
import io.reactivex.Observable

interface RoomDao<ENTITY : Identifiable<String>> : InnerDao<ENTITY, String> {
    fun getById2(id: String): Observable<List<ENTITY>>

    fun getAllSorted(sort: String): Observable<List<ENTITY>>

    fun getAll(): Observable<List<ENTITY>>

    fun createOrUpdate3(item: ENTITY)

    override fun save(item: ENTITY) = createOrUpdate3(item)

    override fun all(
        sort: List<InnerDao.Sort<ENTITY>>,
        transformer: ((Observable<ENTITY>) -> Observable<ENTITY>)?
    ): Observable<List<ENTITY>> {
        // SortSpec's toString renders the whole sort list into the single string getAllSorted
        // takes.
        var dataStream = getAllSorted(SortSpec(sort).toString())
        if (transformer != null) {
            // Without a transformer, the sorted stream is returned as is.
            dataStream = dataStream.flatMap(ListMapper(transformer))
        }
        return dataStream
    }

    @JvmSuppressWildcards
    override fun saveAll(items: Collection<ENTITY>) = items.forEach { createOrUpdate3(it) }

    /**
     * Deletes row by row through deleteById. FlatRoomDao overrides this with a batch call.
     */
    @JvmSuppressWildcards
    override fun deleteAll(items: Collection<ENTITY>) = items.forEach { deleteById(getId(it)) }
    @Suppress("UNCHECKED_CAST")
    override fun first(): Observable<Optional<ENTITY>> = getAll().map(FirstItemOptionalMapper) as Observable<Optional<ENTITY>>
    override fun getId(item: ENTITY): String = item.id
    /**
     * Emits a Boolean for each emission of findById, since the lookup is an Observable rather than
     * a single answer.
     */
    fun idExists(id: String): Observable<Boolean> = findById(id).map(PresentOptionalFilter)
    @JvmSuppressWildcards
    fun replaceAll(items: Collection<ENTITY>) {
        clear()
        saveAll(items)
    }
    @Suppress("UNCHECKED_CAST")
    override fun findById(id: String): Observable<Optional<ENTITY>> = getById2(id).map(FirstItemOptionalWrapper) as Observable<Optional<ENTITY>>
}
