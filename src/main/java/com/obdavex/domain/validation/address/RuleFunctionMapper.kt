/*
 * Wraps a selector lambda as an RxJava Function so that mapRules can hand it to Observable.map,
 * picking one rule from each emitted rule set.
 */
package com.obdavex.domain.validation.address

import com.obdavex.model.validation.CryptoAddressStaticValidationRules
import com.obdavex.model.validation.StaticValidationRule
import io.reactivex.functions.Function

internal class RuleFunctionMapper(

    private val selector: (CryptoAddressStaticValidationRules) -> StaticValidationRule

) : Function<CryptoAddressStaticValidationRules, StaticValidationRule> {

    override fun apply(rules: CryptoAddressStaticValidationRules) = selector(rules)
}
