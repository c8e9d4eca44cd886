/*
 * Public no-op `() -> Unit` singleton, usable wherever a callback is required.
 */
package com.obdavex.presenters.verification

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
