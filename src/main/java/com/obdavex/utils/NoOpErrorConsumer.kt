/*
 * Accepts any Throwable and discards it; ErrorLogger.errorConsumer returns this instance.
 */
package com.obdavex.utils

import io.reactivex.functions.Consumer

internal object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        //do nothing
    }
}
