/*
 * Dagger module for the bonus variant of the transaction notifications screen. It attaches the
 * presenter to the fragment and filters notifications by the account id from the arguments. It
 * also exposes the shared holder factory as the item view factory and the fragment as both the
 * list view and the router. Unlike the other module here, it ignores cardId and provides no
 * InitialLoadingCallback binding.
 */
package com.obdavex.presenters.notifications.list.transaction.all

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer
import com.obdavex.presenters.notifications.BonusNotificationFilter
import com.obdavex.presenters.notifications.list.common.view.delegate.ItemViewFactory
import com.obdavex.presenters.notifications.list.common.view.delegate.NotificationListFragment
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsPresenter
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment
import com.obdavex.presenters.notifications.list.transaction.all.view.holder.NotificationViewHolderFactory
import dagger.Module
import dagger.Provides

@Module
open class AllTransactionNotificationsBaseModule {
    @Provides
    fun providePresenter(presenter: AllTransactionNotificationsPresenter, view: AllTransactionsFragment, presenterBinder: PresenterBindingFactory): AllTransactionNotificationsContractPresenter {
        // Binding is a side effect of resolving the contract presenter, so the presenter is
        // attached to the fragment only when something requests that type.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideDataSource(allTransactionsArgs: AllTransactionNotificationsArgs): NotificationSingleTransformer {
        // accountId may be null and is handed to the filter unchanged.
        return BonusNotificationFilter(allTransactionsArgs.accountId)
    }

    @Provides
    fun provideViewFactory(factory: NotificationViewHolderFactory): ItemViewFactory {
        return factory
    }

    @Provides
    fun provideListView(fragment: AllTransactionsFragment): NotificationListFragment {
        return fragment
    }

    @Provides
    fun provideRouter(fragment: AllTransactionsFragment): BaseFragment {
        return fragment
    }
}
