/*
 * Accepts a DAO class only when it is neither SharedDao nor a subtype of it.
 */
package com.obdavex.db.common

internal object NotSharedDaoFilter : (Class<out Dao>) -> Boolean {

    override fun invoke(clazz: Class<out Dao>): Boolean {
        return !SharedDao::class.java.isAssignableFrom(clazz)
    }
}
