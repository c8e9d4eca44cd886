/*
 * Decorates an InnerDao so that each of the five write methods delegates to the inner dao and then
 * publishes a DaoChangedEvent for the entity class, while the four read methods pass straight
 * through without any event.
 */
package com.obdavex.db.common

import app.common.util.optional.Optional
import com.obdavex.di.cache.EventBus
import com.obdavex.utils.Identifiable
import io.reactivex.Observable
import kotlin.reflect.KClass

/**
 * [InnerDao] decorator which sends notifications to [EventBus] once data changes.
 */
class ChangeNotifyingDao<TYPE, ID, ENTITY : Identifiable<ID>>(
        private val entityClass: KClass<ENTITY>,
        private val rxBus: EventBus,
        private val innerDao: InnerDao<TYPE, ID>
) : InnerDao<TYPE, ID> {

    /**
     * The event carries only the entity class, so listeners learn which kind of data changed but
     * not which items.
     */
    private fun publishChange() = rxBus.publish(DaoChangedEvent(entityClass))

    override fun deleteById(id: ID) {
        innerDao.deleteById(id)
        // Published only after the delegate returns; if the inner call throws, no event is sent.
        publishChange()
    }

    override fun save(item: TYPE) {
        innerDao.save(item)
        publishChange()
    }

    override fun clear() {
        innerDao.clear()
        publishChange()
    }

    override fun saveAll(items: Collection<TYPE>) {
        innerDao.saveAll(items)
        publishChange()
    }

    override fun deleteAll(items: Collection<TYPE>) {
        innerDao.deleteAll(items)
        publishChange()
    }

    /**
     * Reads do not change data, so nothing is published for them.
     */
    override fun all(sort: List<InnerDao.Sort<TYPE>>,
                     transform: ((Observable<TYPE>) -> Observable<TYPE>)?): Observable<List<TYPE>> =
            innerDao.all(sort, transform)

    override fun findById(id: ID): Observable<Optional<TYPE>> = innerDao.findById(id)

    override fun first(): Observable<Optional<TYPE>> = innerDao.first()

    override fun getId(item: TYPE): ID = innerDao.getId(item)
}
