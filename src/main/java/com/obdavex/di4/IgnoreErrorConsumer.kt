/*
 * An error consumer that discards any Throwable, so a failing subscription ends without raising
 * anything.
 */
package com.obdavex.di4

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
