package com.obdavex.presenters.copycryptoaddress.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.copycryptoaddress.CopyCryptoAddressRouter
import com.obdavex.presenters.copycryptoaddress.dialog.CopyCryptoAddressDialog
import com.obdavex.utils.view.showDialog
import com.obdavex.utils.view.withArgs

/**
 * Opens the copy-address dialog. All other Router members are delegated to the wrapped router,
 * which is also where childFragmentManager is reached.
 */
class CopyCryptoAddressRouterImpl(
    private val router: Router
) : CopyCryptoAddressRouter, Router by router {

    override fun showCopyCryptoAddress(account: CryptoAccount, currency: Currency) {
        val dialog = CopyCryptoAddressDialog()
        // Attaches the account and currency as Args, the type that the dialog module later casts
        // the view args back to.
        dialog.withArgs(
            CopyCryptoAddressDialog.Args(
                account,
                currency
            )
        )

        // Shows the dialog under the tag "copy-address-dialog" in the child fragment manager.
        dialog.showDialog(childFragmentManager, "copy-address-dialog")
    }
}
