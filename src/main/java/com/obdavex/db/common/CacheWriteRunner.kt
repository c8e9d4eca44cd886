/*
 * Adapts a write lambda into a function object that simply runs it when invoked.
 */
package com.obdavex.db.common

internal class CacheWriteRunner(private val cacheWriteOp: () -> Unit) : () -> Unit {
    override fun invoke() = cacheWriteOp.invoke()
}
