/*
 * Singleton Rx Action whose run returns immediately with no side effects.
 */
package com.obdavex.profile

import io.reactivex.functions.Action

internal object NoOpAction : Action {

    override fun run() { }
}
