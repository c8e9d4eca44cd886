/*
 * Dagger module for one notification details fragment. It reads NotificationArgs from the
 * lifecycle component and takes the notification and the whole data from them. It uses the
 * notification's class type to pick which presenter to build and bind to the fragment. It also
 * exposes the fragment, navigator and details builder under their abstract types.
 */
package com.obdavex.presenters.notifications.details

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.NotificationClassType
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.NotificationArgs
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsBuilder
import com.obdavex.presenters.notifications.details.router.NotificationDetailsNavigatorImpl
import com.obdavex.presenters.notifications.details.view.NotificationDetailsFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlin.jvm.JvmSuppressWildcards

@Module
class NotificationDetailsModule {

    /**
     * The map holds Providers, so only the chosen entry's presenter is created. If the UNKNOWN
     * entry is also missing, getValue throws NoSuchElementException.
     */
    @Provides @JvmSuppressWildcards fun providePresenter(
            presenterMap: Map<NotificationClassType, Provider<NotificationDetailsBasePresenter>>,
            view: NotificationDetailsFragment,
            presenterBinder: PresenterBindingFactory,
            notification: Notification): NotificationDetailsBasePresenter {

        // Falls back to the UNKNOWN presenter when none is registered for the class type
        val presenter = (presenterMap[notification.classType]
                ?: presenterMap.getValue(NotificationClassType.UNKNOWN)).get()
        // Throws ClassCastException if the chosen presenter is not a BasePresenterImpl.
        presenterBinder.bindPresenter(view, presenter as BasePresenterImpl<*>)
        return presenter
    }

    /**
     * The !! throws when the args hold no notification, so these args need a non-null notification
     * for the graph to build.
     */
    @Provides fun getNotification(args: NotificationArgs): Notification = args.baseData.notification!!

    @Provides fun getArgs(lifecycleComponent: LifecycleComponent): NotificationArgs = lifecycleComponent.getViewArgsOrThrow()

    @Provides fun getBaseData(args: NotificationArgs): NotificationDetailsData = args.baseData

    @Provides fun getView(fragment: NotificationDetailsFragment): BaseFragment = fragment

    @Provides fun getRouter(router: NotificationDetailsNavigatorImpl): NotificationDetailsNavigator = router

    @Provides fun getDetailsBuilder(builder: NotificationDetailsBuilder): CommonDetailsBuilder = builder
}
