/*
 * A callback object whose invocation does nothing.
 */
package com.obdavex.core.presentation.presenter

internal object EmptyHideAction : () -> Unit {
    override fun invoke() = Unit
}
