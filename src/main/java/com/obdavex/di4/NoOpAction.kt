/*
 * An Action that does nothing, passed where a completion callback is required but no work is
 * needed.
 */
package com.obdavex.di4

import io.reactivex.functions.Action

internal object NoOpAction : Action {
    override fun run() {
    }
}
