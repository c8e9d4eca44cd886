/*
 * Supplies the recent-transaction notifications screen with its Dagger bindings, mapping the
 * fragment, card delegate, router and presenter onto the interfaces they are requested by. The
 * fragment instance serves as BaseFragment, as NotificationListFragment and as the view passed to
 * the presenter binder. The account id is read from AccountArgs, while the notification filter is
 * built from a separately provided Optional account id.
 */
package com.obdavex.presenters.notifications.list.transaction.recent

import app.common.util.optional.Optional
import app.common.util.optional.orNull
import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer
import com.obdavex.presenters.notifications.BonusNotificationFilter
import com.obdavex.presenters.notifications.list.common.view.bindings.NotificationCardViewFactory
import com.obdavex.presenters.notifications.list.common.view.bindings.NotificationListFragment
import com.obdavex.presenters.notifications.list.transaction.recent.presenter.RecentTransactionNotificationsPresenter
import com.obdavex.presenters.notifications.list.transaction.recent.router.RecentTransactionRouter
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.adapter.NotificationCardDelegate
import dagger.Module
import dagger.Provides

/**
 * Responsible for providing all dependencies to start & run
 * [com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment].
 */
@Module
class RecentTransactionModule {
    val pageSize = 25

    /**
     * Gives a plain String key, which Dagger treats as distinct from the Optional<String> that
     * provideAccountSource consumes.
     */
    @Provides
    fun extractAccountId(accountArgs: AccountArgs): String = accountArgs.accountId

    @Provides
    fun provideItemFactory(factory: NotificationCardDelegate): NotificationCardViewFactory = factory

    @Provides
    fun provideScreen(fragment: RecentTransactionNotificationsFragment): BaseFragment = fragment

    @Provides
    fun provideRouter(
        router: RecentTransactionRouter
    ): RecentTransactionNotificationsContract.Router = router

    @Provides
    fun provideNotificationListView(
        fragment: RecentTransactionNotificationsFragment
    ): NotificationListFragment = fragment

    /**
     * A missing id reaches BonusNotificationFilter as null.
     */
    @Provides
    fun provideAccountSource(accountId: Optional<String>): NotificationSingleTransformer =
        BonusNotificationFilter(accountId.orNull())

    // Binds the presenter to the view and provides the presenter itself.
    @Provides
    fun bindPresenter(
        presenter: RecentTransactionNotificationsPresenter,
        view: RecentTransactionNotificationsFragment,
        presenterBinder: PresenterBindingFactory
    ): RecentTransactionPresenterContract {
        // Runs on every unscoped resolution of the contract, so the binder is called for each
        // request.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
