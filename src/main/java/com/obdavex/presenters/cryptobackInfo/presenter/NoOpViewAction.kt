/*
 * View action that leaves the view unchanged; the default render action for a card state.
 */
package com.obdavex.presenters.cryptobackInfo.presenter

import com.obdavex.presenters.cryptobackInfo.CryptobackInfoContract

internal object NoOpViewAction: (CryptobackInfoContract.View) -> Unit {
    override fun invoke(view: CryptobackInfoContract.View) {
        // do nothing
    }
}
