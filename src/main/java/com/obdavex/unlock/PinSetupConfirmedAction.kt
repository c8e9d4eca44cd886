/*
 * Completion callback that reports PIN setup confirmation through the owner's tracker.
 */
package com.obdavex.unlock

import io.reactivex.functions.Action

internal class PinSetupConfirmedAction(private val owner: PinSetupImpl) : Action {
    override fun run() = owner.tracker.trackSecurityPinSetupConfirmed()
}
