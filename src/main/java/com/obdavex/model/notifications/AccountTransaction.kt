/*
 * Sealed base of account transactions; transactionId and description fall back to id and details
 * unless a subclass overrides them.
 */
package com.obdavex.model.notifications

import java.math.BigDecimal

sealed class AccountTransaction : AccountTransactionI {

    abstract val accountId: String

    abstract val balance: BigDecimal?

    abstract val details: String?

    open val transactionId: String get() = id

    open val description: String? get() = details
}
