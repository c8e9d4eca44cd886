/*
 * Stateless Rx Function that maps GlobalActions to true only when its federationAddress reports
 * isEnabled.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.model.actions.GlobalActions
import io.reactivex.functions.Function

internal object GlobalActionFilter : Function<GlobalActions, Boolean> {
    override fun apply(it: GlobalActions): Boolean = it.federationAddress.isEnabled()
}
