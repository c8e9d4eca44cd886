/*
 * Builds validation rules for stable-coin transfer destinations: a blockchain address, a
 * federation address and a blockchain tag. Each method passes its StableCoinTransferField to
 * createValidator. That method picks the error resource, fetches the field's rules and wraps them
 * in a new RuleStreamValidator.
 */
package com.obdavex.domain.validation.factory

import android.content.res.Resources
import com.obdavex.core.keys.ValidationRuleSource
import com.obdavex.di3.StringResources
import com.obdavex.domain.validation.RuleStreamValidator
import com.obdavex.domain.validation.ValidationRule
import com.obdavex.model.validation.StableCoinTransferField

class StableCoinValidatorFactory(
        private val resources: Resources,
        private val validationRules: ValidationRuleSource
) : StableCoinValidators {

    /**
     * StableCoinValidators declares no members, so these three are not overrides. Callers can
     * reach them only through this concrete class.
     */
    fun blockchainAddress(): ValidationRule = createValidator(StableCoinTransferField.BLOCKCHAIN_ADDRESS)

    fun federationAddress(): ValidationRule = createValidator(StableCoinTransferField.FEDERATION_ADDRESS)

    fun blockchainTag(): ValidationRule = createValidator(StableCoinTransferField.BLOCKCHAIN_TAG)

    private fun createValidator(field: StableCoinTransferField): ValidationRule {
        val errorRes = when (field) {
            StableCoinTransferField.FEDERATION_ADDRESS -> StringResources.validation_error_invalid_federation_address
            StableCoinTransferField.BLOCKCHAIN_ADDRESS -> StringResources.validation_error_invalid_crypto_address
            StableCoinTransferField.BLOCKCHAIN_TAG -> StringResources.validation_error_invalid_unique_memo
            // UNKNOWN returns the pass-through rule early, before any rule stream is requested.
            StableCoinTransferField.UNKNOWN -> return ValidationRule.FACTORY.getPassThrough()
        }
        val ruleStream = validationRules.getStableCoinTransferRules(field)
        return RuleStreamValidator(resources, ruleStream, errorRes)
    }
}
