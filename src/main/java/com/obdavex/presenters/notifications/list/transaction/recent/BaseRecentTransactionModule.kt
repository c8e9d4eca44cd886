/*
 * Wires the recent-transaction notifications screen into Dagger by mapping concrete classes onto
 * the interfaces the rest of the screen asks for. The same RecentTransactionNotificationsFragment
 * instance is handed out as BaseFragment, as NotificationListFragment and as the view bound to the
 * presenter. Resolving the presenter contract binds presenter to view as a side effect, and the
 * InitialLoadingCallback binding goes through that same step because it depends on the contract.
 * The class is open so subclasses can add bindings on top.
 */
package com.obdavex.presenters.notifications.list.transaction.recent

import app.common.util.optional.Optional
import app.common.util.optional.orNull
import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accounts.changes.InitialLoadingCallback
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer
import com.obdavex.presenters.notifications.AccountNotificationFilter
import com.obdavex.presenters.notifications.list.common.view.bindings.NotificationCardViewFactory
import com.obdavex.presenters.notifications.list.common.view.bindings.NotificationListFragment
import com.obdavex.presenters.notifications.list.transaction.recent.presenter.RecentTransactionNotificationsPresenter
import com.obdavex.presenters.notifications.list.transaction.recent.router.RecentTransactionLegacyRouter
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.adapter.NotificationCardDelegate
import dagger.Module
import dagger.Provides

/**
 * Provides all dependencies needed to start & run
 * [com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment].
 */
@Module
open class BaseRecentTransactionModule {
    val pageSize = 25

    @Provides
    fun provideItemFactory(factory: NotificationCardDelegate): NotificationCardViewFactory = factory

    @Provides
    fun provideScreen(fragment: RecentTransactionNotificationsFragment): BaseFragment = fragment

    @Provides
    fun provideRouter(
        router: RecentTransactionLegacyRouter
    ): RecentTransactionNotificationsContract.Router = router

    @Provides
    fun provideNotificationListView(
        fragment: RecentTransactionNotificationsFragment
    ): NotificationListFragment = fragment

    /**
     * An absent Optional becomes null, so the filter is then built with no account id.
     */
    @Provides
    fun provideAccountSource(accountId: Optional<String>): NotificationSingleTransformer =
        AccountNotificationFilter(accountId.orNull())

    // Binds the presenter to the view and provides the presenter itself.
    @Provides
    fun bindPresenter(
        presenter: RecentTransactionNotificationsPresenter,
        view: RecentTransactionNotificationsFragment,
        presenterBinder: PresenterBindingFactory
    ): RecentTransactionPresenterContract {
        // This runs every time Dagger calls the method; with no scope annotation, each injection
        // of the contract, including through InitialLoadingCallback, repeats the binding.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun providePresenterHolder(
        presenter: RecentTransactionPresenterContract
    ): InitialLoadingCallback = presenter
}
