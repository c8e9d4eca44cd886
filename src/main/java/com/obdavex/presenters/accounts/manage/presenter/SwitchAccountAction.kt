/*
 * Builds the observer for one account's switch request, created with the account id. Whether the
 * request completes or fails, the account's switch is re-enabled.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.accounts.Account

internal class SwitchAccountAction(
    private val presenter: ManageAccountsPresenter,
    private val account: Account
) : () -> TagObserver<Unit> {
    override fun invoke(): TagObserver<Unit> {
        return presenter.observerFactory.newBuilder<Unit>(account.id)
            .addCompleteAction {
                // On completion the checked value already recorded for the account is kept, or
                // null if none is stored.
                val checked = presenter.initModel?.changesMap
                    ?.get(account.id)?.checked
                presenter.updateChanges(account.id, enabled = true, checked = checked)
            }
            .withErrorPredicate {
                // On error only the enabled flag is restored, and no checked value is passed.
                presenter.updateChanges(account.id, enabled = true)
                false
            }
            .build()
    }
}
