/*
 * Provides validation rules as a single asynchronous fetch.
 */
package com.obdavex.di.validation

import com.obdavex.model.validation.StaticValidationRules
import io.reactivex.Single

interface ValidationRulesSource {

    fun getRules(): Single<StaticValidationRules>

}
