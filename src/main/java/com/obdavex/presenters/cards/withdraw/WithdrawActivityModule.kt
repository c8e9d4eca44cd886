/*
 * Dagger module for the withdraw activity: the activity is exposed as BaseActivity, and one
 * presenter is bound to it and served as WithdrawResult, AmountInput and AmountView.
 */
package com.obdavex.presenters.cards.withdraw

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowPresenter as WithdrawActivityPresenter
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowArgs
import com.obdavex.presenters.cards.withdraw.router.WithdrawRouterDelegate
import com.obdavex.presenters.cards.withdraw.view.WithdrawActivity
import dagger.Module
import dagger.Provides

@Module
class WithdrawActivityModule {

    @Provides
    fun provideActivity(activity: WithdrawActivity): BaseActivity {
        return activity
    }

    @Provides
    fun bindActivityPresenter(
            presenter: WithdrawActivityPresenter,
            view: WithdrawActivity,
            presenterBinder: PresenterBindingFactory
    ): WithdrawResult {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideAmountInput(result: WithdrawResult): AmountInput {
        return result
    }

    @Provides
    fun provideAmountView(result: WithdrawResult): AmountView {
        return result
    }

    @Provides
    fun provideRouter(router: WithdrawRouterDelegate): WithdrawRouter {
        return router
    }

    @Provides
    fun getPresenter(lifecycleComponent: LifecycleComponent): WithdrawFlowArgs {
        return lifecycleComponent.getViewArgsOrThrow()
    }
}
