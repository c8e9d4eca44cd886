/*
 * Stores each GlobalActions value on the presenter. It then enables the view's buttons only when
 * that value's federationAddress is enabled. invoke delegates to onGlobalActions.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.model.actions.GlobalActions

internal class GlobalActionsConsumer(

    private val presenter: CryptoTransferAddressPresenter

) : Function1<GlobalActions, Unit> {

    fun onGlobalActions(it: GlobalActions) {
        presenter.globalActions = it
        presenter.view.setButtonsEnabled(it.federationAddress.isEnabled)
    }

    override fun invoke(it: GlobalActions) = onGlobalActions(it)
}
