/*
 * Builds a TypeMappingDao and returns it typed as InnerDao<TYPE, ID>. DAO appears only in a bound,
 * so Kotlin cannot infer it and callers must state all four type arguments.
 */
package com.obdavex.storage.room

import com.obdavex.db.common.InnerDao
import com.obdavex.utils.Identifiable
import io.reactivex.Scheduler

fun <TYPE, ID, ENTITY : Identifiable<ID>, DAO> create(
    dao: InnerDao<ENTITY, String>,
    typeEntityMapping: TYPE.() -> ENTITY,
    entityTypeMapping: ENTITY.() -> TYPE,
    scheduler: Scheduler
): InnerDao<TYPE, ID> where DAO : EntityWriter<ENTITY> = TypeMappingDao<TYPE, ID, ENTITY, DAO>(
    dao,
    typeEntityMapping,
    entityTypeMapping,
    scheduler
)
