/*
 * Opens the amount confirmation step: openConfirmation puts the confirm arguments into a new
 * CheckoutAmountConfirmFragment and passes it to moveToNext, while other navigation goes straight
 * to router.
 */
package com.obdavex.presenters.checkout.amount.confirmation

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardRouter
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountConfirmFragment
import com.obdavex.utils.view.withArgs

class ConfirmRouter(
    private val router: Router
) : Router by router, TopUpWithExternalCardRouter {

    override fun openConfirmation(confirmModel: TopUpWithExternalCardAmountConfirmArgs) {
        val fragment = CheckoutAmountConfirmFragment().apply { withArgs(confirmModel) }
        moveToNext(fragment)
    }
}
