/*
 * Long callback singleton whose invoke ignores its argument and does nothing.
 */
package com.obdavex.core.components.preferences

object NoOpLongCallback : (Long) -> Unit {
    override fun invoke(value: Long) {
        // no-op
    }
}
