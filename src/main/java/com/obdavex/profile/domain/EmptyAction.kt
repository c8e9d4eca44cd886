/*
 * A completion action that does nothing, for subscribe calls that need one.
 */
package com.obdavex.profile.domain

import io.reactivex.functions.Action

internal object EmptyAction : Action {
    override fun run() = Unit
}
