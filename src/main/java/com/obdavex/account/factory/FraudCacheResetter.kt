/*
 * Clears the whole fraud cache when the fraud type is NONE, so a later fraud type is checked
 * against an empty cache.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.FraudType
import io.reactivex.functions.Consumer

internal class FraudCacheResetter(
        private val pipeline: FraudCheckPipeline
) : Consumer<FraudType> {

    override fun accept(type: FraudType) {
        if (type == FraudType.NONE) {
            pipeline.service.fraudCache.clear()
        }
    }
}
