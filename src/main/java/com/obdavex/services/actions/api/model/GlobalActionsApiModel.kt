package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every group has a default, so a no-argument instance is a complete tree. Kotlin names differ
 * from the annotation strings: obdavexToken is tagged "wxt", and obdavexTokenDiscount is tagged
 * "wxt_discount".
 */
data class GlobalActionsApiModel(
        @JsonProperty("cards") var cards: CardsActionsGroupApiModel = CardsActionsGroupApiModel(),
        @JsonProperty("external_cards") var externalCards: ExternalCardsActionsApiModel = ExternalCardsActionsApiModel(),
        @JsonProperty("exchange") var exchange: ExchangeActionsApiModel = ExchangeActionsApiModel(),
        @JsonProperty("verification") var verification: VerificationActionsApiModel = VerificationActionsApiModel(),
        @JsonProperty("external_altcoins") var externalAltcoins: ExternalAltcoinsActionsApiModel = ExternalAltcoinsActionsApiModel(),
        @JsonProperty("virtual_accounts") var virtualAccounts: VirtualAccountsActionsApiModel = VirtualAccountsActionsApiModel(),
        @JsonProperty("user") var user: UserActionsApiModel = UserActionsApiModel(),
        @JsonProperty("wxt") var obdavexToken: ObdavexTokenActionsApiModel = ObdavexTokenActionsApiModel(),
        @JsonProperty("wxt_discount") var obdavexTokenDiscount: WxtDiscountApiModel = WxtDiscountApiModel(),
        @JsonProperty("federation_address") var federationAddress: FederationAddressActionsApiModel = FederationAddressActionsApiModel()
)
