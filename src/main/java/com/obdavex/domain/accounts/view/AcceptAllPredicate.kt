/*
 * Accepts every crypto account; the argument is never read, hence the suppression.
 */
package com.obdavex.domain.accounts.view

import com.obdavex.model.accounts.CryptoAccount

internal object AcceptAllPredicate {

    @Suppress("UNUSED_PARAMETER")
    fun accepts(account: CryptoAccount): Boolean {
        return true
    }
}
