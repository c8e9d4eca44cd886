/*
 * Error callback that discards each throwable, so a subscription using it never fails as
 * unhandled.
 */
package com.obdavex.services.common.sync

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
