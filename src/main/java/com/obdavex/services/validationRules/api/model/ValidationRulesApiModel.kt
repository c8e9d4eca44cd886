package com.obdavex.services.validationRules.api.model

import c.g.a.a.w

/**
 * Every list defaults to empty, so an absent section just adds no rules to the builder.
 */
data class ValidationRulesApiModel(
    @field:w("crypto_addresses")
    val cryptoAddressRules: List<CryptoAddressValidationRulesApiModel> = listOf(),

    @field:w("user_profile")
    val userProfileRules: List<UserProfileValidationRuleApiModel> = listOf(),

    @field:w("bank_transfer")
    val bankTransferRules: List<BankTransferValidationRuleApiModel> = listOf(),

    @field:w("onpex_transfer")
    val onpexTransferRules: List<OnpexTransferValidationRuleApiModel> = listOf(),

    @field:w("stablecoin_transfer")
    val stableCoinTransferRules: List<StableCoinTransferValidationRuleApiModel> = listOf()
)
