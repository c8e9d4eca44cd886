/*
 * Boolean callback singleton whose invoke ignores its argument and does nothing.
 */
package com.obdavex.core.components.preferences

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // no-op
    }
}
