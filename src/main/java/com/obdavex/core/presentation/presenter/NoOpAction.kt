/*
 * Shared action that does nothing, for places that require a callback.
 */
package com.obdavex.core.presentation.presenter

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
