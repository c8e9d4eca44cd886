/*
 * A no-op action, passed as the completion callback when nothing needs to happen on completion.
 */
package com.obdavex.services.ticker

import io.reactivex.functions.Action

internal object EmptyAction : Action {

    override fun run() {

    }
}
