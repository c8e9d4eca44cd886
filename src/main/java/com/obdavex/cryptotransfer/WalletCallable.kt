/*
 * Supplies the wrapped wallet as the success value once a Completable finishes.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.transfer.Wallet
import java.util.concurrent.Callable

internal class WalletCallable(private val wallet: Wallet) : Callable<Wallet> {

    override fun call() = wallet
}
