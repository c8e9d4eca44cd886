/*
 * Filter over accounts-map tag observers that ignores its argument and returns true only while the
 * helper presenter holds a non-null accountsMap.
 */
package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.accounts.AccountsMap
import kotlin.jvm.internal.Lambda

internal class AttachedAccountsMapFilter(private val presenter: NotificationDetailsHelperPresenter) : Lambda<Boolean>(1), Function1<TagObserverImpl<AccountsMap>, Boolean> {
    override fun invoke(it: TagObserverImpl<AccountsMap>): Boolean {
        return presenter.accountsMap != null
    }
}
