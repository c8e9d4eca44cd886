package com.obdavex.model.notifications

/**
 * Sealed, so a `when` over its subtypes can be exhaustive.
 */
sealed class AccountTransaction : AccountTransactionI {

    abstract val transactionId: String

    abstract val description: String
}
