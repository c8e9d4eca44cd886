/*
 * Passes a fiat account only when its status is outside FiatAccountsUseCaseImpl.excludedStatuses.
 */
package com.obdavex.domain.accounts.fiat

import com.obdavex.model.accounts.FiatAccount

internal object ActiveStatusFilter {
    fun isNotClosed(account: FiatAccount) = FiatAccountsUseCaseImpl.excludedStatuses.contains(account.status).not()
}
