/*
 * Lets a fiat account through only when its crypto-transfer action reports that verification is
 * required. TransferVerificationProvider uses it for stablecoin transfers.
 */
package com.obdavex.presenters.cryptoTransfer

import com.obdavex.model.accounts.FiatAccount
import io.reactivex.functions.Predicate

internal object FiatTransferAllowedPredicate : Predicate<FiatAccount> {
    override fun test(it: FiatAccount): Boolean {
        return it.actions.cryptoTransfer().isVerificationRequired()
    }
}
