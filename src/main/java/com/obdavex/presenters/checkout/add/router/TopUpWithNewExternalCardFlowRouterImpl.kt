/*
 * Coordinates a top-up with a new external card. Selecting an account stores it and opens the
 * link-card flow. When a card is linked, it opens the amount input that moves money from that card
 * to the stored account. The account is a @State field, and this router is registered with the
 * saved-state registry, so the selection is kept across state restore while the link-card flow is
 * open.
 */
package com.obdavex.presenters.checkout.add.router

import com.evernote.android.state.State
import com.obdavex.core.presentation.router.Router
import com.obdavex.core.presentation.view.TaggedObjectRegistry
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.checkout.add.LinkCardArgs
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputArgs
import com.obdavex.presenters.common.accounts.AccountViewModel

class TopUpWithNewExternalCardFlowRouterImpl(
        private val router: Router,
        lifecycleSavedState: TaggedObjectRegistry,
        private val linkCardRouter: TopUpRouter
) : Router by router, AccountTopUpListener {

    @State
    var account: AccountViewModel? = null

    /**
     * Defaults to doing nothing; it is called with each linked card before the amount screen
     * opens.
     */
    private var cardHandler: (ExternalCard) -> Unit = {}

    init {
        lifecycleSavedState.register(this, "top-up-with-external-card-router")
    }

    override fun onAccountSelected(account: AccountViewModel) {
        // Stored before the flow opens, because onCardLinked needs it when the result returns.
        this.account = account
        linkCardRouter.openTopUp(account.currency)
    }

    override fun onCardLinked(args: LinkCardArgs) {
        // onAccountSelected must run before a card result arrives; otherwise this throws instead
        // of opening the amount screen.
        if (account == null) {
            throw IllegalStateException("account should be here to complete top up with card flow")
        }
        cardHandler.invoke(args.card)
        jumper.toCheckoutAmount().withArgs(TopUpWithExternalCardAmountInputArgs(
                fromCard = args.card,
                toAccount = account!!
        )).start()
    }
}
