package com.obdavex.storage.room

import app.common.util.optional.Optional
import app.common.util.optional.c_2
import com.obdavex.db.common.InnerDao
import com.obdavex.utils.Identifiable
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Exposes a DAO of ENTITY rows as a DAO of TYPE values, converting in both directions
 * with the given mappings.
 */
class TypeMappingDao<TYPE, ID, ENTITY : Identifiable<ID>, DAO>(
    private val dao: InnerDao<ENTITY, String>,
    private val typeEntityMapping: TYPE.() -> ENTITY,
    private val entityTypeMapping: ENTITY.() -> TYPE,
    private val scheduler: Scheduler
) : InnerDao<TYPE, ID> where DAO : EntityWriter<ENTITY> {
    /**
     * The wrapped DAO is keyed by String, so ID.toString() must equal the stored key. Only results
     * are moved to the scheduler; writes below run on the caller's thread.
     */
    override fun withId(id: ID): Observable<Optional<TYPE>> = dao.withId(id.toString())
        .map(this::toTypeOptional)
        .observeOn(scheduler)

    override fun first(): Observable<Optional<TYPE>> = dao.first().map(this::toTypeOptional).observeOn(scheduler)

    /**
     * Runs the full TYPE-to-ENTITY mapping just to read the id.
     */
    override fun getId(item: TYPE): ID = item.typeEntityMapping().id

    override fun all(
        sort: List<InnerDao.Sort<TYPE>>,
        transformer: ((Observable<TYPE>) -> Observable<TYPE>)?
    ): Observable<List<TYPE>> =
        dao.all(sort.map { toEntitySort(it) }, wrapTransformer(transformer)).map { it.map { it.entityTypeMapping() } }

    override fun createOrUpdate(item: TYPE) = dao.createOrUpdate(item.typeEntityMapping())
    override fun createOrUpdate(items: Collection<TYPE>) = dao.createOrUpdate(items.map { it.typeEntityMapping() })
    override fun deleteById(id: ID) = dao.deleteById(id.toString())
    override fun delete(items: Collection<TYPE>) = dao.delete(items.map { typeEntityMapping(it) })
    override fun clear() = dao.clear()

    private fun toEntitySort(sort: InnerDao.Sort<TYPE>) = InnerDao.Sort(
        InnerDao.Field2(
            sort.field.name,
            sort.field.getter.toComparable()
        ),
        sort.order
    )

    /**
     * Sorting runs on entities, and each comparison maps the entity back to TYPE first. The getter
     * must not return null, because the cast is to a non-null type.
     */
    private fun (TYPE.() -> Comparable<*>?).toComparable(): ENTITY.() -> Comparable<Any> =
        { this@toComparable(entityTypeMapping()) as Comparable<Any> }

    /**
     * A TYPE-level transformer gets entities converted to TYPE, then its output is converted back
     * to ENTITY. A null transformer stays null.
     */
    private fun wrapTransformer(
        transformer: ((Observable<TYPE>) -> Observable<TYPE>)?
    ): ((Observable<ENTITY>) -> Observable<ENTITY>)? = transformer?.let {
        { entity: Observable<ENTITY> ->
            entity.map { it.entityTypeMapping() }
                .let(it)
                .map { it.typeEntityMapping() }
        }
    }

    private fun toTypeOptional(optional: Optional<ENTITY>): Optional<TYPE> =
        c_2.a(optional) { Optional.of(it.entityTypeMapping()) }
}
