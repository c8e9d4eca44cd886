/*
 * Wires the card PIN flow: it reads its arguments from the lifecycle component, binds the
 * presenter to the activity, and exposes the activity and router under the types that consumers
 * ask for. Each provider returns its input unchanged, only narrowed or widened in type.
 */
package com.obdavex.presenters.cards.pin

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cards.pin.presenter.CardPinArgs
import com.obdavex.presenters.cards.pin.presenter.CardPinFlowPresenterImpl
import com.obdavex.presenters.cards.pin.router.CardPinFlowRouterImpl
import com.obdavex.presenters.cards.pin.view.CardPinFlowActivity

class CardPinFlowModule {
    fun provideArgs(lifecycleComponent: LifecycleComponent): CardPinArgs {
        // The cast fails with ClassCastException when the view arguments are not CardPinArgs.
        return lifecycleComponent.getViewArgsOrThrow() as CardPinArgs
    }

    fun bindPresenter(
        presenter: CardPinFlowPresenterImpl,
        view: CardPinFlowActivity,
        presenterBinder: PresenterBindingFactory
    ): CardPinFlowPresenter {
        // Binding happens before the presenter is returned, so anything receiving
        // CardPinFlowPresenter gets an already bound instance.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideView(activity: CardPinFlowActivity): BaseActivity {
        return activity
    }

    fun provideRouter(router: CardPinFlowRouterImpl): CardPinFlowRouter {
        return router
    }
}
