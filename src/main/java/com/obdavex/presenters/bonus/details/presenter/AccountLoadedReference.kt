/*
 * Function object that forwards each received CryptoAccount to presenter.onAccountLoaded.
 */
package com.obdavex.presenters.bonus.details.presenter

import com.obdavex.model.accounts.CryptoAccount

internal class AccountLoadedReference(private val presenter: BonusDetailsPresenter) : (CryptoAccount) -> Unit {
    override fun invoke(p1: CryptoAccount) = presenter.onAccountLoaded(p1)
}
