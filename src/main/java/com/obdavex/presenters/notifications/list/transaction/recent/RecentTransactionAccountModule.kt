package com.obdavex.presenters.notifications.list.transaction.recent

import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import dagger.Module
import dagger.Provides

/**
 * Provides the dependencies of [BaseRecentTransactionModule] together with the
 * id of the account whose recent transactions are shown.
 */
@Module
class RecentTransactionAccountModule : BaseRecentTransactionModule() {
    /**
     * Exposes the id from AccountArgs as a plain String, so the graph can use it without the args
     * wrapper.
     */
    @Provides
    fun extractAccountId(accountArgs: AccountArgs): String = accountArgs.accountId
}
