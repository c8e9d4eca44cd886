/*
 * Builds an InnerDao over a Room DAO in three nested layers. The result of create, which is given
 * the DAO, both mapping functions and the scheduler, is wrapped in a ChangeNotifyingDao with the
 * entity class and event bus. That in turn is wrapped in a CachedDao, which also receives the
 * scheduler, the bus, the dependency classes as an array and the UI handler. Callers therefore
 * talk to the outer CachedDao.
 */
package com.obdavex.storage.room

import com.obdavex.di.cache.EventBus
import com.obdavex.countdown.ActionScheduler
import com.obdavex.db.common.CachedDao
import com.obdavex.db.common.ChangeNotifyingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.utils.Identifiable
import io.reactivex.Scheduler
import kotlin.reflect.KClass

class RoomInnerDaoFactory(
        private val scheduler: Scheduler,
        private val rxBus: EventBus,
        private val uiHandler: ActionScheduler
) : InnerDaoFactory {

    override fun <TYPE, ENTITY : Identifiable<String>, DAO : InnerDao<ENTITY, String>> createInnerDao(
            dao: DAO,
            entityClass: KClass<ENTITY>,
            typeEntityMapping: (TYPE) -> ENTITY,
            entityTypeMapping: (ENTITY) -> TYPE,
            dependencies: List<KClass<*>>
    ): InnerDao<TYPE, String> {
        return CachedDao(
                entityClass,
                scheduler,
                rxBus,
                dependencies.toTypedArray(),
                uiHandler,
                ChangeNotifyingDao(entityClass, rxBus,
                                create<TYPE, String, ENTITY, EntityWriter<ENTITY>>(dao, typeEntityMapping, entityTypeMapping, scheduler)
                )
        )
    }
}
