/*
 * Declares what the card details view must render: a card's security summary and its list of
 * action items.
 */
package com.obdavex.presenters.cards.cardDetails

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModel

interface CardDetailsContract {

    interface View : BaseView {
        fun showAccountSummary(viewModel: CardSecurityInfoViewModel)
        fun showCardActions(actions: List<CardActionItem>)
    }

}
