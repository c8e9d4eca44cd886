/*
 * Declares the router and view contracts of the order card flow. The router adds screen changes
 * for negative balance, currency selection, card info, activation, not-activated, waiting-list and
 * add-funds steps. It also takes on currency observation and flow cancellation from the interfaces
 * it extends.
 */
package com.obdavex.presenters.orderCard

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.accounts.Card
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.orderCard.navigation.OrderCardInteractor
import com.obdavex.presenters.orderCard.delivery.router.CurrencyObservationNavigator

interface OrderCardFlowContract {

    interface Router : CurrencyObservationNavigator, OrderCardInteractor {

        fun openNegativeBalance()

        fun openCurrencySelection()

        fun openCardInfo(card: Card)

        /**
         * Both callbacks default to no-ops, so callers pass only the branch they need.
         */
        fun processVerification(
                verificationInfo: ExtendedVerificationInfo,
                verifiedAction: () -> Unit = {},
                notVerifiedAction: () -> Unit = {}
        )

        fun openCardActivation(card: Card)

        fun finish2()

        fun openNotActivated(actionEnabled: Boolean)

        fun openPlasticCardWaitingList()

        fun openAddFunds()
    }

    interface View : BaseView
}
