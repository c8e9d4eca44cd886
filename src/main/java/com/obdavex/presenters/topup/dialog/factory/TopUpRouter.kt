/*
 * Launches the top-up routes from the picker and passes the card, verification, card selection and
 * general routing interfaces to the collaborators it was given. Transfer-in starts as a plain
 * screen. Exchange and the external card amount screen both start for a result under the same
 * request code. The callback registered at construction watches for that code and closes the
 * current bottom sheet when either flow returns success. Transfer-in is not started for a result,
 * so its end never closes the sheet.
 */
package com.obdavex.presenters.topup.dialog.factory

import android.app.Activity
import android.content.Intent
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.cards.withdraw.CardSelectionListener
import com.obdavex.presenters.checkout.add.router.AccountTopUpListener
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputArgs
import com.obdavex.presenters.checkout.cards.CardListNavigator
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.exchange.presenter.ExchangeArgs
import com.obdavex.presenters.topup.dialog.TopUpFromRouter
import com.obdavex.presenters.transfer.`in`.TransferInArgs
import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.utils.dialogs.bottomsheet.BaseBottomSheetFragment

/**
 * Shared by the exchange flow and the external card amount flow. The result callback checks only
 * this value, so it cannot tell the two flows apart.
 */
private const val RC_EXCHANGE = 7005

class TopUpFromRouterImpl(private val router: Router,
                  private val cardsRouter: CardListNavigator,
                  private val withdrawInteractions: CardSelectionListener,
                  private val verificationRouter: VerificationFlowContract.InteractionsRouter,
                  private val addCardRouter: AccountTopUpListener
) : Router by router,
        CardListNavigator by cardsRouter,
        AccountTopUpListener by addCardRouter,
        VerificationFlowContract.InteractionsRouter by verificationRouter,
        TopUpFromRouter,
        CardSelectionListener by withdrawInteractions {
    init {
        // Registered in init, so the callback is in place before any flow is started for a result.
        registerBackPressedDispatcher(DismissOnResultCallback())
    }

    override fun openTransferTopUp(args: TransferInArgs) {
        jumper.toTransferIn()
                .withArgs(args)
                .start()
    }

    override fun openExchange(args: ExchangeArgs) {
        jumper.toExchange()
                .withArgs(args)
                .startForResult(RC_EXCHANGE)
    }

    override fun openExternalCardTopUp(card: ExternalCard, account: AccountViewModel) {
        // Reuses RC_EXCHANGE, so a successful card top-up also closes the sheet.
        jumper.toCheckoutAmount()
                .withArgs(TopUpWithExternalCardAmountInputArgs(card, account))
                .startForResult(RC_EXCHANGE)
    }

    /**
     * Closes the current bottom sheet once a flow started for result has finished successfully.
     */
    private inner class DismissOnResultCallback : NavigationDispatcher {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // A cancelled result or any other request code leaves the sheet open. The safe cast
            // skips the dismiss when the current fragment is not a bottom sheet.
            if (requestCode == RC_EXCHANGE && resultCode == Activity.RESULT_OK) {
                (currentFragment as? BaseBottomSheetFragment)
                        ?.dismiss()
            }
        }
    }
}
