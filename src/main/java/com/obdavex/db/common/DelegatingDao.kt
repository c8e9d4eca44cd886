package com.obdavex.db.common

/**
 * [Dao] that forwards its calls to the given [InnerDao].
 *
 * @see Dao
 */
open class DelegatingDao<TYPE : Any, ID : Any>(delegateDao: InnerDao<TYPE, ID>) : Dao {

    @get:JvmName("delegateDao")
    protected val delegate: InnerDao<TYPE, ID> = delegateDao

    override fun clear() = delegate.clear()

    /**
     * Lets subclasses reach the wrapped DAO for calls beyond clear.
     */
    protected fun getDelegate() = delegate
}
