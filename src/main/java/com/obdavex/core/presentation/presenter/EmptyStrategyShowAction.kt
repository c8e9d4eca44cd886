/*
 * A callback object whose invocation does nothing.
 */
package com.obdavex.core.presentation.presenter

internal object EmptyStrategyShowAction : () -> Unit {
    override fun invoke() = Unit
}
