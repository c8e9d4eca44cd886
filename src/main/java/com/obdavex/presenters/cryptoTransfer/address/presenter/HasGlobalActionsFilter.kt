/*
 * Reports whether the presenter already holds GlobalActions. The observer argument is ignored, so
 * the answer depends only on presenter state at call time. It stays false until globalActions is
 * set, for example by GlobalActionsConsumer.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.actions.GlobalActions

internal class HasGlobalActionsFilter(

    private val presenter: CryptoTransferAddressPresenter

) : Function1<TagObserverImpl<GlobalActions>, Boolean> {

    fun hasGlobalActions(it: TagObserverImpl<GlobalActions>) = presenter.globalActions != null

    override fun invoke(it: TagObserverImpl<GlobalActions>) = hasGlobalActions(it)
}
