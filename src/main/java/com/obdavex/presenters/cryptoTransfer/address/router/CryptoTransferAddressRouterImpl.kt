/*
 * Implements navigation for the address step and adds two transitions of its own. Generic routing
 * is delegated to baseRouter and FAQ navigation to faqRouter. openCurrencyInfo builds an info
 * view, formatting its message from Resources with the currency code. openAmountScreen creates the
 * amount fragment, attaches its arguments and pushes it through the delegated moveToNext.
 */
package com.obdavex.presenters.cryptoTransfer.address.router

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import com.obdavex.model.transfer.Wallet
import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressRouter
import com.obdavex.presenters.cryptoTransfer.amount.presenter.AmountEnterArgs
import com.obdavex.presenters.cryptoTransfer.amount.view.AmountEnterFragment
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.backClickListener
import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.utils.view.withArgs
import java.math.BigDecimal

class CryptoTransferAddressRouterImpl(
    private val baseRouter: Router,
    private val faqRouter: FaqRouter,
    private val resources: Resources
) : CryptoTransferAddressRouter, Router by baseRouter, FaqRouter by faqRouter {

    override fun openCurrencyInfo(currency: Currency) {
        jumper.toInfoView()
            .withArgs(
                InfoViewArgs(
                    isAllowCloseWithoutAction = true,
                    closeMode = InfoCloseAction.CLOSE,
                    imageResId = R.drawable.ic_cw_info_warning_90_cyan_shade_disabled,
                    message = resources.getString(
                        R.string.send_stable_coins_outside_message_format,
                        currency.normalizeCurrencyIfStableCoin().code
                    ),
                    actionButtonTextResId = R.string.send_stable_coins_outside_button,
                    clickListener = backClickListener(),
                    titleResId = R.string.send_stable_coins_outside_title
                )
            )
            .start()
    }

    /**
     * Written out explicitly, but it forwards to the same faqRouter that the delegation uses.
     */
    override fun openFaq() {
        faqRouter.openFaq()
    }

    override fun openAmountScreen(destinationWallet: Wallet, amount: BigDecimal?) {
        val fragment = AmountEnterFragment()
        // Arguments are attached before moveToNext so the fragment already has them when it is
        // shown. A null amount is passed through unchanged as scannedAmount.
        fragment.withArgs(AmountEnterArgs(
            destinationWallet = destinationWallet,
            scannedAmount = amount
        ))
        moveToNext(fragment)
    }
}
