/*
 * Dagger wiring for the system notification screen: it exposes the fragment under the general
 * fragment types and supplies the system filter as the notification transformer. It also exposes
 * the presenter both as its contract and as the initial loading callback.
 */
package com.obdavex.presenters.notifications.list.system

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accounts.changes.InitialLoadingCallback
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer
import com.obdavex.presenters.notifications.list.common.view.delegate.ItemViewFactory
import com.obdavex.presenters.notifications.list.common.view.delegate.NotificationListFragment
import com.obdavex.presenters.notifications.list.system.presenter.SystemNotificationsPresenter
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsFragment
import com.obdavex.presenters.notifications.list.system.view.cell.SystemNotificationViewHolderFactory
import dagger.Module
import dagger.Provides

@Module
open class SystemNotificationsModule {

    /**
     * Binds the presenter to the fragment through the factory before handing it out, so each
     * resolution of the contract also runs this binding step.
     */
    @Provides
    fun providePresenter(
            presenter: SystemNotificationsPresenter,
        view: SystemNotificationsFragment,
        presenterBinder: PresenterBindingFactory
    ): SystemNotificationsPresenterContract {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideNotificationFilter(): NotificationSingleTransformer = SystemNotificationFilter()

    @Provides
    fun provideFragment(fragment: SystemNotificationsFragment): BaseFragment = fragment

    /**
     * Resolves through providePresenter, so asking for the callback also triggers the binding
     * step.
     */
    @Provides
    fun provideInitialLoadingCallback(presenter: SystemNotificationsPresenterContract): InitialLoadingCallback = presenter

    @Provides
    fun provideItemFactory(factory: SystemNotificationViewHolderFactory): ItemViewFactory = factory

    @Provides
    fun provideListFragment(fragment: SystemNotificationsFragment): NotificationListFragment = fragment
}
