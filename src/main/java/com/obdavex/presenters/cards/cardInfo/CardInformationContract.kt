/*
 * Groups the card info view. The view shows the card, a single status info or a list of actions,
 * and shows or hides loading.
 */
package com.obdavex.presenters.cards.cardInfo

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.cards.cardInfo.presenter.CardStatusInfo
import com.obdavex.presenters.common.accounts.CardViewModel

interface CardInformationContract {

    interface View : BaseView {
        fun showCard(card: CardViewModel)
        fun showCardAction(cardActions: CardStatusInfo)
        fun showCardActions(cardActions: List<Action>)
        fun showLoading()
        fun hideLoading()
    }

}
