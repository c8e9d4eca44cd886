/*
 * Adapts a String-keyed DAO of ENTITY rows into an InnerDao of TYPE values keyed by ID. Each call
 * converts its arguments with typeEntityMapping, forwards to the wrapped dao and converts results
 * back with entityTypeMapping. IDs travel as their toString form.
 */
package com.obdavex.storage.room

import app.common.util.optional.Optional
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
     * Only findById and first move emissions onto scheduler, while all emits wherever the wrapped
     * dao does.
     */
    override fun findById(id: ID): Observable<Optional<TYPE>> = dao.findById(id.toString())
        .map(this::toTypeOptional)
        .observeOn(scheduler)

    override fun first(): Observable<Optional<TYPE>> = dao.first().map(this::toTypeOptional).observeOn(scheduler)

    /**
     * Reads the id by building a full entity from item.
     */
    override fun getId(item: TYPE): ID = item.typeEntityMapping().id

    override fun all(
        sort: List<InnerDao.Sort<TYPE>>,
        transformer: ((Observable<TYPE>) -> Observable<TYPE>)?
    ): Observable<List<TYPE>> =
        dao.all(sort.map { toEntitySort(it) }, wrapTransformer(transformer)).map { it.map { it.entityTypeMapping() } }

    override fun save(item: TYPE) = dao.save(item.typeEntityMapping())
    override fun saveAll(items: Collection<TYPE>) = dao.saveAll(items.map { it.typeEntityMapping() })
    override fun deleteById(id: ID) = dao.deleteById(id.toString())
    override fun deleteAll(items: Collection<TYPE>) = dao.deleteAll(items.map { typeEntityMapping(it) })
    override fun clear() = dao.clear()

    /**
     * Keeps the field name and order, and wraps the TYPE getter so it can read an ENTITY.
     */
    private fun toEntitySort(sort: InnerDao.Sort<TYPE>) = InnerDao.Sort(
        InnerDao.Field(
            sort.field.name,
            sort.field.get.toComparable()
        ),
        sort.order
    )

    /**
     * The wrapped getter converts the entity back to TYPE before reading, so a TYPE getter reading
     * price sorts entity e by e.entityTypeMapping().price, with an unchecked cast to
     * Comparable<Any>.
     */
    private fun (TYPE.() -> Comparable<*>?).toComparable(): ENTITY.() -> Comparable<Any> =
        { this@toComparable(entityTypeMapping()) as Comparable<Any> }

    /**
     * A null transformer stays null; otherwise entities are mapped to TYPE, passed through
     * transformer and mapped back to ENTITY for the wrapped dao.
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
        if (optional.isPresent) Optional.of(optional.get().entityTypeMapping()) else Optional.absent()
}
