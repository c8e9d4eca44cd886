/*
 * Discards every error handed to it, so stream failures stay silent.
 */
package com.obdavex.realtime

import io.reactivex.functions.Consumer

internal object ErrorIgnorer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        // do nothing
    }
}
