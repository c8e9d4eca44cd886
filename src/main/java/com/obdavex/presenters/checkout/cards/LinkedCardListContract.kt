/*
 * View-side contract for the linked-card list. Through it the presenter sets whether deletion is
 * allowed, shows card items and loading state, and asks for limit-reached or removal confirmation
 * on one card.
 */
package com.obdavex.presenters.checkout.cards

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.cards.common.LinkedCardItem

interface LinkedCardListContract {
    interface View : BaseView {
        fun init(canDelete: Boolean)

        fun setLinkNewCardVisible(visible: Boolean)

        fun showCards(cardItems: List<LinkedCardItem>)

        fun showLimitReachedConfirmation(card: ExternalCard)

        fun showRemoveConfirmation(card: ExternalCard)

        fun setLoading(loading: Boolean)
    }
}
