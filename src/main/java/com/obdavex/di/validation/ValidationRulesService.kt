/*
 * Adds a continuous rules stream and resetting on top of one-shot fetching.
 */
package com.obdavex.di.validation

import com.obdavex.model.validation.StaticValidationRules
import com.obdavex.utils.Resettable
import io.reactivex.Observable

interface ValidationRulesService : Resettable, ValidationRulesSource {

    fun observeRules(): Observable<StaticValidationRules>

}
