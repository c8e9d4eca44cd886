/*
 * Passes each received value to the optional onData callback; when that callback is null the value
 * is dropped.
 */
package com.obdavex.services.common.sync

import com.obdavex.di.cache.Event
import io.reactivex.functions.Consumer

internal class DataActionConsumer<T>(private val owner: DefaultFreshenerFactory,
                    private val onData: ((T) -> Unit)?,
                    private val dataSource: (() -> Event)?) : Consumer<T> {

    override fun accept(data: T) {
        onData?.invoke(data)
    }
}
