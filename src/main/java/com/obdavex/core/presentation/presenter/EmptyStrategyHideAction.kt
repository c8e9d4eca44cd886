/*
 * A callback object whose invocation does nothing.
 */
package com.obdavex.core.presentation.presenter

internal object EmptyStrategyHideAction : () -> Unit {
    override fun invoke() = Unit
}
