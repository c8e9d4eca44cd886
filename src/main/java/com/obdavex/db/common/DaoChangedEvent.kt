/*
 * Bus event naming the entity class whose stored data changed.
 */
package com.obdavex.db.common

import com.obdavex.di.cache.Event
import kotlin.reflect.KClass

data class DaoChangedEvent(val entityClass: KClass<*>) : Event
