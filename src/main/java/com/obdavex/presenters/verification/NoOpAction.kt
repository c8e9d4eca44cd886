/*
 * Shared no-op `() -> Unit`, visible only within this module.
 */
package com.obdavex.presenters.verification

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
