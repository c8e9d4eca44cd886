/*
 * Contract for looking up static validation rules as Observable streams. Crypto addresses get a
 * whole rule set per currency. Profile, bank transfer, Onpex transfer and stable coin transfer
 * lookups each return a single rule for the given field.
 */
package com.obdavex.core.keys

import com.obdavex.model.currency.Currency
import com.obdavex.model.validation.BankTransferField
import com.obdavex.model.validation.CryptoAddressStaticValidationRules
import com.obdavex.model.validation.OnpexTransferField
import com.obdavex.model.validation.ProfileField
import com.obdavex.model.validation.StableCoinTransferField
import com.obdavex.model.validation.StaticValidationRule
import io.reactivex.Observable

interface ValidationRuleSource {
    fun getCryptoAddressRules(currency: Currency): Observable<CryptoAddressStaticValidationRules>

    fun getProfileFieldRules(field: ProfileField): Observable<StaticValidationRule>

    fun getBankTransferRules(field: BankTransferField): Observable<StaticValidationRule>

    fun getOnpexTransferRules(field: OnpexTransferField): Observable<StaticValidationRule>

    fun getStableCoinTransferRules(field: StableCoinTransferField): Observable<StaticValidationRule>
}
