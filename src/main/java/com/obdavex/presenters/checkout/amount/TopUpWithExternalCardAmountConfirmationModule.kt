/*
 * Dagger module for the confirmation fragment. It reads TopUpWithExternalCardAmountConfirmArgs
 * from the LifecycleComponent. It binds the confirmation presenter to the fragment before handing
 * it out as ConfirmationPresenter. It also exposes the fragment as BaseFragment and supplies
 * ErrorRouter as the ConfirmationErrorHandler.
 */
package com.obdavex.presenters.checkout.amount

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.checkout.amount.confirmation.ErrorRouter
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountConfirmationPresenter
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountConfirmFragment
import dagger.Module
import dagger.Provides

@Module
class TopUpWithExternalCardAmountConfirmationModule {

    @Provides
    fun providePresenter(
            presenter: TopUpWithExternalCardAmountConfirmationPresenter,
            view: CheckoutAmountConfirmFragment,
            presenterBinder: PresenterBindingFactory
    ): ConfirmationPresenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun providerFragment(fragment: CheckoutAmountConfirmFragment): BaseFragment = fragment

    @Provides
    fun provideRouter(router: ErrorRouter): ConfirmationErrorHandler = router

    @Provides
    fun provideArgs(lifecycleComponent: LifecycleComponent): TopUpWithExternalCardAmountConfirmArgs {
        // The cast throws ClassCastException if the fragment was opened with arguments of another
        // type.
        return lifecycleComponent.getViewArgsOrThrow() as TopUpWithExternalCardAmountConfirmArgs
    }
}
