/*
 * Does nothing; it is the completion callback where only errors matter.
 */
package com.obdavex.d.errors

import io.reactivex.functions.Action

internal object NoOpAction : Action {
    override fun run() {}
}
