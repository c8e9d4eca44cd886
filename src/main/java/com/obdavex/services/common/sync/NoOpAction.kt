/*
 * Action that does nothing, for subscriptions that need a completion callback.
 */
package com.obdavex.services.common.sync

import io.reactivex.functions.Action

internal object NoOpAction : Action {
    override fun run() {
    }
}
