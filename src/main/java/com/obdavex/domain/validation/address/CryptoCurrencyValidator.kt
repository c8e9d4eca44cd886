/*
 * Implements CryptoPaymentView by checking strings against static rules loaded through
 * ValidationRuleSource for one crypto currency. Each of the three checks builds a rule stream,
 * maps each rule to a Boolean with a matcher and keeps only the first. The rule streams come from
 * the currency's CryptoAddressStaticValidationRules through a selector. For the tag and federation
 * checks, a single getEmpty() rule is used instead when the currency lacks that feature.
 */
package com.obdavex.domain.validation.address

import com.obdavex.core.keys.ValidationRuleSource
import com.obdavex.core.components.crypto.CryptoPaymentView
import com.obdavex.model.currency.Currency
import com.obdavex.model.validation.BaseStaticValidationRule
import com.obdavex.model.validation.CryptoAddressStaticValidationRules
import com.obdavex.model.validation.StaticValidationRule
import io.reactivex.Observable
import io.reactivex.Single

class CryptoCurrencyValidator(
    override val currency: Currency.CryptoCurrency,
    private val validationRulesUseCase: ValidationRuleSource
) : CryptoPaymentView {

    private fun addressRules(): Observable<StaticValidationRule> =
        currency.mapRules(CryptoAddressRuleSelector)

    /**
     * When hasFederationAddress is false, no rules are loaded and one getEmpty() rule is emitted,
     * so firstOrError still receives an element.
     */
    private fun federationRules(): Observable<StaticValidationRule> =
        if (currency.hasFederationAddress) {
            currency.mapRules(FederationAddressRuleSelector)

        } else {
            Observable.just(BaseStaticValidationRule.getEmpty())
        }

    private fun tagRules(): Observable<StaticValidationRule> =
        if (currency.hasDestinationTag) {
            currency.mapRules(DestinationTagRuleSelector)

        } else {
            Observable.just(BaseStaticValidationRule.getEmpty())
        }

    /**
     * Matches the given string against the destination tag rule. firstOrError fails if the stream
     * completes without a rule and ignores any later emissions.
     */
    override fun validateAddress(tag: String): Single<Boolean> =
        tagRules()
            .map(DestinationTagMatcher(tag))
            .firstOrError()

    override fun validateDestinationTag(address: String): Single<Boolean> =
        federationRules()
            .map(FederationAddressMatcher(address))
            .firstOrError()

    override fun validateMessage(address: String): Single<Boolean> =
        addressRules()
            .map(CryptoAddressMatcher(address))
            .firstOrError()

    /**
     * Extension on Currency so that the receiver, here always the held currency, is passed to
     * getCryptoAddressRules; each emitted rule set is reduced to one rule by the selector.
     */
    private fun Currency.mapRules(selector: (CryptoAddressStaticValidationRules) -> StaticValidationRule): Observable<StaticValidationRule> =
        validationRulesUseCase
            .getCryptoAddressRules(this)
            .map(RuleFunctionMapper(selector))
}
