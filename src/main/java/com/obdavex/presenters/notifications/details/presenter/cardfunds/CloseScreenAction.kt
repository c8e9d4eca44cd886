/*
 * Invoking it calls openFaq on the router of the provider's presenter.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

class CloseScreenAction(private val provider: ExchangeDetailsProvider): Function0<Unit> {

    override fun invoke() = provider.presenter.router.openFaq()

}
