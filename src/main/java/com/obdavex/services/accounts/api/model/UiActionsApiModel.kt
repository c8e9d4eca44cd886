/*
 * Wraps the account-hiding UI actions; the property is a var with a default, so it can be replaced
 * later.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UiActionsApiModel constructor(
    @field:JsonProperty("hiding_accounts_actions") var hidingAccounts: HidingAccountsActionApiModel = HidingAccountsActionApiModel()
)
