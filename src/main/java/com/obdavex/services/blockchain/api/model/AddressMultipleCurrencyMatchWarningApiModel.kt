/*
 * Warning for type FewCurrenciesSupported; its currencies list binds "currencies_list" and
 * defaults to empty.
 */
package com.obdavex.services.blockchain.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class AddressMultipleCurrencyMatchWarningApiModel : BlockchainWarningApiModel() {

    @JsonProperty("currencies_list")
    var currencies: List<String> = emptyList()

}
