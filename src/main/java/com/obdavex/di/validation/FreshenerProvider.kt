/*
 * Builds the Freshener that refreshes stored validation rules from a source and saves each result
 * through the given action.
 */
package com.obdavex.di.validation

import com.obdavex.model.validation.StaticValidationRules
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Single

interface FreshenerProvider {

    fun createFreshener(
        source: () -> Single<StaticValidationRules>,
        saveAction: (StaticValidationRules) -> Unit,
        cached: Boolean
    ): Freshener
}
