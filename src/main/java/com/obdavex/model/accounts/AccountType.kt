/*
 * Names account kinds, each paired with a predicate on the account's runtime type; UNKNOWN matches
 * no account.
 */
package com.obdavex.model.accounts

enum class AccountType(private val match: (Account) -> Boolean) {
    CRYPTO({ it.isCrypto }),
    FIAT({ it.isFiat }),
    BONUS({ it.isBonusAccount }),

    UNKNOWN({ false });

    companion object
}
