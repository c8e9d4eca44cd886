/*
 * Reuses the shared money-operation confirmation screen for exchanges and adds only an injected
 * exchange confirmation presenter.
 */
package com.obdavex.presenters.exchange.view

import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationFragment
import com.obdavex.presenters.exchange.ExchangeConfirmationPresenterContract
import javax.inject.Inject

class ExchangeConfirmationFragment : MoneyOperationConfirmationFragment() {

    @Inject
    lateinit var presenter: ExchangeConfirmationPresenterContract

}
