package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.core.presentation.presenter.newBuilder
import com.obdavex.model.accounts.Account

private class SwitchAccountAction(
    private val presenter: ManageAccountsPresenter,
    private val account: Account
) : () -> TagObserver<Unit> {
    override fun invoke(): TagObserver<Unit> {
        return presenter.observerFactory.newBuilder<Unit>()
            .tag(account.id)
            .onNext {
                // On success, re-enable the switch and carry over any pending checked value for
                // this account; it is null if there is no model or entry.
                val checked = presenter.clearSubscribedTags()?.changesMap
                    ?.get(account.id)?.checked
                presenter.updateChanges(account.id, enabled = true, checked = checked)
            }
            .onError {
                // On failure, only re-enable the switch; no checked value is passed on.
                presenter.updateChanges(account.id, enabled = true)
                false
            }
            .build()
    }
}
