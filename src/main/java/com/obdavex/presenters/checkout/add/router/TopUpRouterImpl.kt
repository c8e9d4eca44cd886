/*
 * Starts the link-card flow for a result and passes a successful result to a listener that is
 * resolved lazily.
 */
package com.obdavex.presenters.checkout.add.router

import android.app.Activity
import android.content.Intent
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.currency.Currency
import com.mobile.core.common.BaseArgs
import com.obdavex.core.presentation.router.ActivityResultAdapter
import com.obdavex.presenters.checkout.add.LinkCardArgs
import dagger.Lazy

class TopUpRouterImpl(
        private val router: Router,
        private val callback: Lazy<TopUpRouter.ResultListener>
) : Router by router, TopUpRouter {

    init {
        // Routes activity results to the handler below through the adapter.
        registerBackPressedDispatcher(ActivityResultAdapter(ActivityResultHandler()::onActivityResult))
    }

    override fun openTopUp(currency: Currency) {
        // 6005 is the request code of the link card screen
        jumper.toCheckoutLinkCardFlow().startForResult(6005)
    }

    private inner class ActivityResultHandler {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // 6005 must match the request code used in openTopUp; cancelled results and other
            // request codes are ignored.
            if (requestCode == 6005 && resultCode == Activity.RESULT_OK) {
                // The Lazy listener is only resolved when a result arrives, and this expects
                // non-null extras holding LinkCardArgs, as built by finishWithCard.
                callback.get().onCardLinked(BaseArgs.fromBundle(data!!.extras!!) as LinkCardArgs)
            }
        }
    }
}
