/*
 * Forwards each received string to the presenter's setLink and returns nothing.
 */
package com.obdavex.presenters.cryptobackInfo.presenter

internal class LinkTextHandler(private val presenter: CryptobackInfoPresenter) :
    Function1<String, Unit> {

    override fun invoke(it: String) {
        presenter.setLink(it)
    }
}
