/*
 * Provider methods that wire the not-received flow. Args are read from the lifecycle component and
 * narrowed to their card. The flow presenter is bound to the activity, and that single presenter
 * is then handed out under its OrderCardPresenter and NotReceivedActions types. All three
 * therefore share one instance.
 */
package com.obdavex.presenters.cardActivation.notReceived

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.model.accounts.Card
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedArgs
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedFlowPresenter
import com.obdavex.presenters.cardActivation.notReceived.router.NotReceivedFlowRouter
import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedActivity
import com.obdavex.presenters.orderCard.OrderCardPresenter

class NotReceivedFlowModule {
    fun provideFlowArgs(
        lifecycleComponent: LifecycleComponent
    ): NotReceivedArgs = lifecycleComponent.getViewArgsOrThrow() as NotReceivedArgs

    fun provideCard(
        args: NotReceivedArgs
    ): Card = args.card

    fun bindFlowPresenter(
        presenter: NotReceivedFlowPresenter,
        view: NotReceivedActivity,
        presenterBinder: PresenterBindingFactory
    ): NotReceivedFlowPresenterContract {
        // Binding happens before the return, so every consumer of the contract gets an instance
        // that is already attached to the activity.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideActivity(activity: NotReceivedActivity): BaseActivity = activity

    fun provideFlowRouter(router: NotReceivedFlowRouter): NotReceivedRouter = router

    fun provideOrderCardPresenter(
        result: NotReceivedFlowPresenterContract
    ): OrderCardPresenter = result

    fun provideNotReceivedPresenter(
        result: NotReceivedFlowPresenterContract
    ): NotReceivedActions = result
}
