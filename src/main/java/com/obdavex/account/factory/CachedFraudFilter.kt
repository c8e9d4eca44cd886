/*
 * Passes a fraud type only when the pipeline's fraud cache returns true from isExpired for the
 * type's name.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.FraudType
import io.reactivex.functions.Predicate

internal class CachedFraudFilter(
        private val pipeline: FraudCheckPipeline
) : Predicate<FraudType> {

    override fun test(it: FraudType) = pipeline.service.fraudCache.isExpired(it.name)
}
