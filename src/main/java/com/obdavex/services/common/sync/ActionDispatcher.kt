/*
 * Runs every Action registered on the builder, in insertion order, reading the list again on each
 * run.
 */
package com.obdavex.services.common.sync

import io.reactivex.functions.Action

internal class ActionDispatcher(private val builder: FreshenerBuilder<*>) : Action {
    @Throws(Exception::class)
    override fun run() {
        builder.actions.forEach { it.run() }
    }
}
