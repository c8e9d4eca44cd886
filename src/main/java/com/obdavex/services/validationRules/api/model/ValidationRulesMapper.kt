/*
 * Turns the deserialized validation-rules payload into the domain StaticValidationRules object.
 * toStaticValidationRules walks each category's list. For each entry, a field-mapping method
 * builds the key and a rule-mapping method builds the rule value, and these fill one keyed map per
 * category on a builder before it is built. MapStruct generates the abstract enum-conversion
 * methods from the shared MapperConfiguration.
 */
package com.obdavex.services.validationRules.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.currency.Currency
import com.obdavex.model.validation.BankTransferField
import com.obdavex.model.validation.BaseStaticValidationRule
import com.obdavex.model.validation.CryptoAddressStaticValidationRules
import com.obdavex.model.validation.OnpexTransferField
import com.obdavex.model.validation.ProfileField
import com.obdavex.model.validation.StableCoinTransferField
import com.obdavex.model.validation.StaticValidationRules

import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
abstract class ValidationRulesMapper {

    /**
     * The categories are processed independently, in the order shown. Within a category, entries
     * are assigned by key, so a later entry whose field maps to the same key replaces an earlier
     * one.
     */
    fun toStaticValidationRules(validationRulesApiModel: ValidationRulesApiModel): StaticValidationRules {
        // The builder's maps are filled directly, and build() is only called once every category
        // has been copied in.
        val builder = StaticValidationRules.Builder()

        validationRulesApiModel.cryptoAddressRules.forEach {
            // Crypto rules are keyed by the currency resolved from the entry's currency code
            // rather than by a field enum.
            builder.cryptoAddressRules[Currency.fromCode(it.currency)] = mapCryptoAddressRules(it)
        }
        validationRulesApiModel.userProfileRules.forEach {
            builder.userProfileRules[mapProfileField(it.field)] = mapUserProfileRule(it)
        }
        validationRulesApiModel.bankTransferRules.forEach {
            builder.bankTransferRules[mapBankTransferField(it.field)] = mapBankTransferRule(it)
        }
        validationRulesApiModel.onpexTransferRules.forEach {
            builder.onpexTransferRules[mapOnpexTransferField(it.field)] = mapOnpexTransferRule(it)
        }
        validationRulesApiModel.stableCoinTransferRules.forEach {
            builder.stableCoinTransferRules[mapStableCoinTransferField(it.field)] = mapStableCoinTransferRule(it)
        }

        return builder.build()
    }

    /**
     * The three patterns are passed positionally, in this order: address regex, tag regex, then
     * federation-address regex.
     */
    fun mapCryptoAddressRules(apiModel: CryptoAddressValidationRulesApiModel) =
        CryptoAddressStaticValidationRules(
            BaseStaticValidationRule(apiModel.regex),
            BaseStaticValidationRule(apiModel.tagRegex),
            BaseStaticValidationRule(apiModel.federationAddressRegex)
        )

    /**
     * Profile and stable-coin rules carry only a regex, so their length bounds are left at
     * BaseStaticValidationRule's defaults.
     */
    fun mapUserProfileRule(apiModel: UserProfileValidationRuleApiModel) =
        BaseStaticValidationRule(regex = apiModel.regex)

    /**
     * Bank and onpex rules pass their min and max lengths through unchanged alongside the regex.
     */
    fun mapBankTransferRule(apiModel: BankTransferValidationRuleApiModel) =
        BaseStaticValidationRule(regex = apiModel.regex, maxLength = apiModel.maxLength, minLength = apiModel.minLength)

    /**
     * This and the other abstract field mappers are implemented by MapStruct, which converts
     * between the API enum and the domain enum.
     */
    abstract fun mapBankTransferField(apiModel: BankTransferFieldApiModel): BankTransferField

    fun mapOnpexTransferRule(apiModel: OnpexTransferValidationRuleApiModel) =
        BaseStaticValidationRule(regex = apiModel.regex, maxLength = apiModel.maxLength, minLength = apiModel.minLength)

    abstract fun mapOnpexTransferField(apiModel: OnpexTransferFieldApiModel): OnpexTransferField

    fun mapStableCoinTransferRule(apiModel: StableCoinTransferValidationRuleApiModel) =
        BaseStaticValidationRule(regex = apiModel.regex)

    abstract fun mapStableCoinTransferField(apiModel: StableCoinTransferFieldApiModel): StableCoinTransferField

    abstract fun mapProfileField(apiModel: ProfileFieldApiModel): ProfileField

}
