/*
 * Selector passed to mapRules that picks the federation address rule out of a currency's crypto
 * address rule set.
 */
package com.obdavex.domain.validation.address

import com.obdavex.model.validation.CryptoAddressStaticValidationRules
import com.obdavex.model.validation.StaticValidationRule

internal object FederationAddressRuleSelector : (CryptoAddressStaticValidationRules) -> StaticValidationRule {

    override fun invoke(rules: CryptoAddressStaticValidationRules) =
        rules.federationAddressRule
}
