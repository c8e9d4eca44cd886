/*
 * Dagger module for the notification details activity. It hands out the helper and init presenters
 * through their contract interfaces, binding each to the activity before returning it. It reads
 * NotificationDetailsArgs from the lifecycle component. It also maps the activity and both router
 * classes onto BaseActivity, NotificationDetailsCloser and NotificationDetailsFragmentNavigator.
 */
package com.obdavex.presenters.notifications.details

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsArgs
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsHelperPresenter
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsInitPresenter
import com.obdavex.presenters.notifications.details.router.NotificationDetailsCloserImpl
import com.obdavex.presenters.notifications.details.router.NotificationDetailsFragmentRouter
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity
import dagger.Module
import dagger.Provides

@Module
class NotificationDetailsActivityModule {

    /**
     * This method has no scope annotation, so Dagger runs it on each request for the contract and
     * bindPresenter is called each time. Binding happens before any consumer receives the
     * presenter.
     */
    @Provides
    fun provideHelperPresenterContract(
            presenter: NotificationDetailsHelperPresenter,
            view: NotificationDetailsActivity,
            presenterBinder: PresenterBindingFactory): NotificationDetailsHelperPresenterContract {

        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    /**
     * Same bind-then-return step as the helper presenter above, for the init presenter.
     */
    @Provides
    fun provideInitPresenterContract(
            presenter: NotificationDetailsInitPresenter,
            view: NotificationDetailsActivity,
            presenterBinder: PresenterBindingFactory): NotificationDetailsInitPresenterContract {

        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    /**
     * The return type fixes which args class is read from the lifecycle component.
     */
    @Provides fun getArgs(lifecycleComponent: LifecycleComponent): NotificationDetailsArgs = lifecycleComponent.getViewArgsOrThrow()

    @Provides fun getActivity(activity: NotificationDetailsActivity): BaseActivity = activity

    @Provides
    fun provideCloser(router: NotificationDetailsCloserImpl): NotificationDetailsCloser = router

    @Provides
    fun provideFragmentNavigator(router: NotificationDetailsFragmentRouter): NotificationDetailsFragmentNavigator = router
}
