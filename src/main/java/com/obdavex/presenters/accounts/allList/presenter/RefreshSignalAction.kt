/*
 * Pushes true into the presenter's expandHiddenSubject each time it is invoked as a no-argument
 * function.
 */
package com.obdavex.presenters.accounts.allList.presenter

internal class RefreshSignalAction(private val presenter: AllAccountsPresenter) : () -> Unit {
    override fun invoke() {
        presenter.expandHiddenSubject.onNext(true)
    }
}
