/*
 * Contract for building a Freshener for a tag and refresh interval from a nullable load task or
 * DataLoader, a save callback and an optional completion event.
 */
package com.obdavex.services.common.sync

import com.obdavex.di.cache.Event
import io.reactivex.Single

interface FreshenerFactory {

    fun <T> createFreshener(
            tag: String,
            refreshInterval: RefreshInterval,
            refreshOnInit: Boolean = false,
            loadTask: (() -> Single<T>)?,
            dataLoader: DataLoader<T>? = null,
            saveAction: ((T) -> Unit)?,
            completeEvent: (() -> Event)? = null
    ): Freshener
}
