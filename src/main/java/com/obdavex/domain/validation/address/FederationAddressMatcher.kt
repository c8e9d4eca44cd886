/*
 * Turns a static rule into a Boolean for an Rx map step: true when the rule's validate on the held
 * federation address reports success.
 */
package com.obdavex.domain.validation.address

import com.obdavex.model.validation.StaticValidationRule
import io.reactivex.functions.Function

internal class FederationAddressMatcher(
    private val address: String?
) : Function<StaticValidationRule, Boolean> {

    override fun apply(rule: StaticValidationRule) =
        matches(rule)

    fun matches(rule: StaticValidationRule) =
        rule.validate(address).isSuccess
}
