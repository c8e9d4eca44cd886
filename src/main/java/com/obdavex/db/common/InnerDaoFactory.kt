package com.obdavex.db.common

import com.obdavex.utils.Identifiable
import kotlin.reflect.KClass

/**
 * Creates an [InnerDao] of model type on top of an entity [InnerDao].
 */
interface InnerDaoFactory {

    /**
     * Ids stay String because entities are Identifiable<String>; toEntity and toModel map between
     * model and entity.
     */
    fun <TYPE, ENTITY : Identifiable<String>, DAO : InnerDao<ENTITY, String>> createInnerDao(
            dao: DAO,
            entityClass: KClass<ENTITY>,
            toEntity: (TYPE) -> ENTITY,
            toModel: (ENTITY) -> TYPE,
            dependencies: List<KClass<*>> = emptyList()
    ): InnerDao<TYPE, String>
}
