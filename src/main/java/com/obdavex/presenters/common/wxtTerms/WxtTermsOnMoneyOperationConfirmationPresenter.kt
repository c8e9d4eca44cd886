/*
 * Lets a confirmation screen learn whether terms must be shown when money goes to an account in a
 * given currency.
 */
package com.obdavex.presenters.common.wxtTerms

import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.model.currency.Currency
import app.common.util.optional.Optional

interface WxtTermsOnMoneyOperationConfirmationPresenter {

    /**
     * Results come through the callback, not a return value; nothing is sent for other currencies.
     */
    fun observeTerms(
            observerFactory: ObserverFactory,
            basePresenter: Presenter,
            targetAccountCurrency: Currency,
            termsDataStreamAction: (Optional<ExtTermsData?>) -> Unit
    )

}
