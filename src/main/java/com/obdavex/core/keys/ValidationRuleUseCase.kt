/*
 * Answers every validation rule lookup by mapping the rules stream of ValidationRulesService
 * through the matching find method. Each lookup subscribes to observeRules() on its own. It
 * therefore emits a fresh result every time the service emits a rule set, and it ends or fails
 * when that stream does.
 */
package com.obdavex.core.keys

import com.obdavex.di.validation.ValidationRulesService
import com.obdavex.model.currency.Currency
import com.obdavex.model.validation.BankTransferField
import com.obdavex.model.validation.CryptoAddressStaticValidationRules
import com.obdavex.model.validation.OnpexTransferField
import com.obdavex.model.validation.ProfileField
import com.obdavex.model.validation.StableCoinTransferField
import com.obdavex.model.validation.StaticValidationRule
import io.reactivex.Observable

class ValidationRuleUseCase(private val service: ValidationRulesService) : ValidationRuleSource {

    /**
     * Whatever the find method returns for the currency or field is emitted as is. If a find
     * method threw, or returned null, which RxJava 2 map rejects, this lookup's stream would end
     * with that error.
     */
    override fun getCryptoAddressRules(currency: Currency): Observable<CryptoAddressStaticValidationRules> =
        service.observeRules().map { it.findCryptoAddressRules(currency) }

    override fun getProfileFieldRules(field: ProfileField): Observable<StaticValidationRule> =
        service.observeRules().map { it.findProfileRule(field) }

    override fun getBankTransferRules(field: BankTransferField): Observable<StaticValidationRule> =
        service.observeRules().map { it.findBankTransferRule(field) }

    override fun getOnpexTransferRules(field: OnpexTransferField): Observable<StaticValidationRule> =
        service.observeRules().map { it.findOnpexTransferRule(field) }

    override fun getStableCoinTransferRules(field: StableCoinTransferField): Observable<StaticValidationRule> =
        service.observeRules().map { it.findStableCoinTransferRule(field) }


}
