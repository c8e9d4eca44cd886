/*
 * A shared singleton no-argument function whose invoke does nothing.
 */
package com.obdavex.core.presentation.presenter

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
