/*
 * Adapts the generic FreshenerFactory to validation rules by fixing the storage key and the
 * refresh interval.
 */
package com.obdavex.di.validation

import com.obdavex.model.validation.StaticValidationRules
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import io.reactivex.Single

class FreshenerProviderImpl(
    private val freshenerFactory: FreshenerFactory
) : FreshenerProvider {

    override fun createFreshener(
        source: () -> Single<StaticValidationRules>,
        saveAction: (StaticValidationRules) -> Unit,
        cached: Boolean
    ): Freshener {
        // Every Freshener made here shares the key "validationRulesStorage2" and a daily interval,
        // so only the source, the save action and the cached flag vary.
        return freshenerFactory.createFreshener(
            "validationRulesStorage2",
            RefreshInterval.DAY,
            cached,
            source,
            saveAction = saveAction
        )
    }
}
