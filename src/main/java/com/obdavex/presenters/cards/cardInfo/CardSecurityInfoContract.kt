/*
 * Groups a view whose only operation is to display a card's security info model.
 */
package com.obdavex.presenters.cards.cardInfo

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModel

interface CardSecurityInfoContract {

    interface View : BaseView {
        fun showSecurityInfo(securityInfo: CardSecurityInfoViewModel)
    }
}
