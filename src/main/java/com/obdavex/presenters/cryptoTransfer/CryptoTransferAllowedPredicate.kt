/*
 * Lets a crypto account through only when its transfer action reports that verification is
 * required; every other account is filtered out.
 */
package com.obdavex.presenters.cryptoTransfer

import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.functions.Predicate

internal object CryptoTransferAllowedPredicate : Predicate<CryptoAccount> {
    override fun test(it: CryptoAccount): Boolean {
        return it.actions.transfer().isVerificationRequired()
    }
}
