/*
 * Dagger module for the all-transactions screen. It attaches the presenter to the fragment and
 * chooses a notification filter from the arguments. It exposes the presenter as the
 * initial-loading callback so list loading can report when it first finishes. The fragment serves
 * as both the list view and the router, and the shared holder factory serves as the item view
 * factory.
 */
package com.obdavex.presenters.notifications.list.transaction.all

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.presenters.accounts.changes.InitialLoadingCallback
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer
import com.obdavex.presenters.notifications.AccountNotificationFilter
import com.obdavex.presenters.notifications.CardNotificationFilter
import com.obdavex.presenters.notifications.list.common.view.delegate.ItemViewFactory
import com.obdavex.presenters.notifications.list.common.view.delegate.NotificationListFragment
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsPresenter
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment
import com.obdavex.presenters.notifications.list.transaction.all.view.holder.NotificationViewHolderFactory
import dagger.Module
import dagger.Provides

@Module
open class AllTransactionNotificationsModule {
    @Provides
    fun providePresenter(presenter: AllTransactionNotificationsPresenter, view: AllTransactionsFragment, presenterBinder: PresenterBindingFactory): AllTransactionNotificationsContractPresenter {
        // The presenter is bound to the fragment before it is returned, so every consumer of the
        // contract presenter gets an attached instance.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideDataSource(allTransactionsArgs: AllTransactionNotificationsArgs, accountsUseCase: AccountsUseCase): NotificationSingleTransformer {
        val cardId = allTransactionsArgs.cardId
        // The card id decides the filter. For example, accountId "a1" with cardId null gives an
        // account filter for "a1". With cardId "c7" you get a card filter for "c7" and "a1", which
        // also receives the accounts use case.
        return when (cardId) {
            null -> {
                AccountNotificationFilter(allTransactionsArgs.accountId)
            }
            else -> {
                CardNotificationFilter(cardId, allTransactionsArgs.accountId, accountsUseCase)
            }
        }
    }

    @Provides
    fun provideBasePresenter(presenter: AllTransactionNotificationsContractPresenter): InitialLoadingCallback {
        return presenter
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
