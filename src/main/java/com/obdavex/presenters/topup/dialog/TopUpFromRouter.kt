/*
 * Navigation contract the presenter routes through. Besides its own four methods for the
 * transfer-in flow, card top-up, external-card top-up and exchange, it inherits account top-up,
 * card list and verification interaction callbacks; the presenter's onAccountSelected and
 * processVerification calls come from those inherited interfaces.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.checkout.add.router.AccountTopUpListener
import com.obdavex.presenters.checkout.cards.CardListNavigator
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.exchange.presenter.ExchangeArgs
import com.obdavex.presenters.transfer.`in`.TransferInArgs
import com.obdavex.presenters.verification.VerificationFlowContract

interface TopUpFromRouter : AccountTopUpListener,
        CardListNavigator,
        VerificationFlowContract.InteractionsRouter {

    fun openTransferTopUp(topUpArgs: TransferInArgs)

    fun selectFromCard(accountId: String,
                       cardUuid: String)

    fun openExternalCardTopUp(card: ExternalCard, account: AccountViewModel)

    fun openExchange(args: ExchangeArgs)

}
