/*
 * Dagger module that wires the order card flow activity. It binds presenters to the activity
 * through the binding factory at provision time and exposes concrete classes under their interface
 * types.
 */
package com.obdavex.presenters.orderCard

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.orderCard.navigation.OrderCardFlowRouter
import com.obdavex.presenters.orderCard.presenter.CardCategorySelectionListener
import com.obdavex.presenters.orderCard.presenter.InitModelProvider
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowArgs
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowPresenter
import com.obdavex.presenters.orderCard.presenter.OrderCardPresenterImpl
import com.obdavex.presenters.orderCard.view.OrderCardFlowActivity
import dagger.Module
import dagger.Provides

@Module
class OrderCardModule {

    /**
     * The bind runs inside apply, so the presenter is attached to the activity before it is handed
     * out.
     */
    @Provides
    fun provideFlowPresenter(
            presenter: OrderCardFlowPresenter,
            view: OrderCardFlowActivity,
            presenterBinder: PresenterBindingFactory): OrderCardFlowPresenterContract =
            presenter.apply { presenterBinder.bindPresenter(view, presenter) }

    /**
     * OrderCardPresenterImpl is bound to the same activity and exposed as the category selection
     * listener.
     */
    @Provides
    fun provideCategorySelectionListener(
            presenter: OrderCardPresenterImpl,
            view: OrderCardFlowActivity,
            presenterBinder: PresenterBindingFactory
    ): CardCategorySelectionListener =
            presenter.apply { presenterBinder.bindPresenter(view, presenter) }

    /**
     * Falls back to default OrderCardFlowArgs when the lifecycle component has no view args.
     */
    @Provides
    fun provideOrderCardFlowArgs(lifecycleComponent: LifecycleComponent) =
            lifecycleComponent.getViewArgs<OrderCardFlowArgs>()
                    ?: OrderCardFlowArgs()

    @Provides
    fun provideBaseActivity(activity: OrderCardFlowActivity): BaseActivity = activity

    @Provides
    fun provideRouter(router: OrderCardFlowRouter): OrderCardFlowContract.Router = router

    @Provides
    fun provideOrderCardContract(interactor: InitModelProvider): OrderCardContract = interactor

    /**
     * OrderCardPresenter resolves to the flow presenter contract, which extends it, so orderCard
     * calls reach the presenter bound in provideFlowPresenter.
     */
    @Provides
    fun provideOrderCardPresenter(result: OrderCardFlowPresenterContract): OrderCardPresenter = result
}
