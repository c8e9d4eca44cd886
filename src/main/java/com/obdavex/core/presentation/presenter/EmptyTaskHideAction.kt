/*
 * A callback object whose invocation does nothing, used as ProgressTask's default.
 */
package com.obdavex.core.presentation.presenter

internal object EmptyTaskHideAction : () -> Unit {
    override fun invoke() = Unit
}
