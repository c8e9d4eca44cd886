/*
 * Navigation targets for the address step: a currency info page, the amount screen, and the FAQ
 * redeclared from FaqRouter.
 */
package com.obdavex.presenters.cryptoTransfer.address

import com.obdavex.model.currency.Currency
import com.obdavex.model.transfer.Wallet
import com.obdavex.presenters.webPages.faq.FaqRouter
import java.math.BigDecimal

interface CryptoTransferAddressRouter : FaqRouter {
    fun openCurrencyInfo(currency: Currency)
    /**
     * amount is nullable, so the amount screen can be opened without one.
     */
    fun openAmountScreen(destinationWallet: Wallet, amount: BigDecimal?)
    override fun openFaq()
}
