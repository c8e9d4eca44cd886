/*
 * Fetches rules from the API and converts the response to StaticValidationRules through the
 * mapper.
 */
package com.obdavex.di.validation

import com.obdavex.model.validation.StaticValidationRules
import com.obdavex.services.validationRules.api.ValidationRulesApi
import com.obdavex.services.validationRules.api.model.ValidationRulesMapper
import io.reactivex.Scheduler
import io.reactivex.Single

class ValidationRulesRepository(
    private val api: ValidationRulesApi,
    private val network: Scheduler,
    private val mapper: ValidationRulesMapper
) : ValidationRulesSource {

    override fun getRules(): Single<StaticValidationRules> {
        return api.getRules()
            .map(mapper::toStaticValidationRules)
            .subscribeOn(network)
    }
}
