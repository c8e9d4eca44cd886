/*
 * An error consumer that drops every Throwable it is given.
 */
package com.obdavex.profile.domain

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) = Unit
}
