/*
 * Supplies the Dagger bindings for the card delivery screen: the fragment as the base fragment,
 * the concrete router as the screen router, and the screen arguments read from the lifecycle
 * component. The presenter is bound to the fragment before it is handed out as the action
 * interface, so anything injecting the actions gets an already bound presenter.
 */
package com.obdavex.presenters.orderCard.delivery

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.orderCard.delivery.injection.CardDeliveryFragment
import com.obdavex.presenters.orderCard.delivery.presenter.CardArgs
import com.obdavex.presenters.orderCard.delivery.presenter.CardDeliveryPresenter
import com.obdavex.presenters.orderCard.delivery.router.CardDeliveryRouterImpl
import dagger.Module
import dagger.Provides

@Module
class CardDeliveryModule {

    @Provides
    fun provideView(fragment: CardDeliveryFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideRouter(router: CardDeliveryRouterImpl): CardDeliveryRouter {
        return router
    }

    @Provides
    fun providePresenter(lifecycleComponent: LifecycleComponent): CardArgs {
        // The non-null cast throws if no arguments were stored or they are of another type.
        return lifecycleComponent.getViewArgs<CardArgs>() as CardArgs
    }

    @Provides
    fun bindPresenter(
        presenter: CardDeliveryPresenter,
        view: CardDeliveryFragment,
        presenterBinder: PresenterBindingFactory
    ): CardDeliveryActions {
        // Binding runs inside this provider, so the presenter is attached to the fragment whenever
        // the actions interface is provided.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
