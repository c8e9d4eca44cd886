package com.obdavex.services.actions.api.model

import c.g.a.a.w

/**
 * Every group has a default, so a no-argument instance is a complete tree. Kotlin names differ
 * from the annotation strings: obdavexToken is tagged "wxt", and obdavexTokenDiscount is tagged
 * "wxt_discount".
 */
data class GlobalActionsApiModel(
        @w("cards") var cards: CardsActionsGroupApiModel = CardsActionsGroupApiModel(),
        @w("external_cards") var externalCards: ExternalCardsActionsApiModel = ExternalCardsActionsApiModel(),
        @w("exchange") var exchange: ExchangeActionsApiModel = ExchangeActionsApiModel(),
        @w("verification") var verification: VerificationActionsApiModel = VerificationActionsApiModel(),
        @w("external_altcoins") var externalAltcoins: ExternalAltcoinsActionsApiModel = ExternalAltcoinsActionsApiModel(),
        @w("virtual_accounts") var virtualAccounts: VirtualAccountsActionsApiModel = VirtualAccountsActionsApiModel(),
        @w("user") var user: UserActionsApiModel = UserActionsApiModel(),
        @w("wxt") var obdavexToken: ObdavexTokenActionsApiModel = ObdavexTokenActionsApiModel(),
        @w("wxt_discount") var obdavexTokenDiscount: WxtDiscountApiModel = WxtDiscountApiModel(),
        @w("federation_address") var federationAddress: FederationAddressActionsApiModel = FederationAddressActionsApiModel()
)
