/*
 * Top-level shape of the validation-rules payload, with one list of rules per category that
 * ValidationRulesMapper converts to domain rules.
 */
package com.obdavex.services.validationRules.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each list is bound to the snake_case JSON key above it and defaults to empty, so an absent
 * category yields no rules.
 */
data class ValidationRulesApiModel(
    @field:JsonProperty("crypto_addresses")
    val cryptoAddressRules: List<CryptoAddressValidationRulesApiModel> = listOf(),

    @field:JsonProperty("user_profile")
    val userProfileRules: List<UserProfileValidationRuleApiModel> = listOf(),

    @field:JsonProperty("bank_transfer")
    val bankTransferRules: List<BankTransferValidationRuleApiModel> = listOf(),

    @field:JsonProperty("onpex_transfer")
    val onpexTransferRules: List<OnpexTransferValidationRuleApiModel> = listOf(),

    @field:JsonProperty("stablecoin_transfer")
    val stableCoinTransferRules: List<StableCoinTransferValidationRuleApiModel> = listOf()
)
