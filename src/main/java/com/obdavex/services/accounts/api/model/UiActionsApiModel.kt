package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * This is a var with a non-null default, so it starts populated when not passed.
 */
data class UiActionsApiModel constructor(
    @field:w("hiding_accounts_actions") var hidingAccounts: HidingAccountsActionApiModel = HidingAccountsActionApiModel()
)
