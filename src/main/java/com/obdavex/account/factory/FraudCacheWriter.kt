/*
 * Records an emitted fraud type: it first clears the cache so only one type is held, then stores
 * the type's name for five minutes.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.FraudType
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

internal class FraudCacheWriter(
        private val pipeline: FraudCheckPipeline
) : Consumer<FraudType> {

    override fun accept(type: FraudType) {
        pipeline.service.fraudCache.clear()
        pipeline.service.fraudCache.put(type.name, 5, TimeUnit.MINUTES)
    }
}
