/*
 * Click action that ignores the presenter; the default for states without a click.
 */
package com.obdavex.presenters.cryptobackInfo.presenter

internal object NoOpPresenterAction: (CryptobackInfoPresenter) -> Unit {
    override fun invoke(presenter: CryptobackInfoPresenter) {
        // do nothing
    }
}
