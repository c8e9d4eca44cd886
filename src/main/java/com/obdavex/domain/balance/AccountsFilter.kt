/*
 * Chooses the account set for BalanceUseCase streams, and ALL is their default.
 */
package com.obdavex.domain.balance

enum class AccountsFilter {
    CRYPTO_ONLY,
    ALL
}
