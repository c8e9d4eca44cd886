/*
 * Dagger module that wires the amount-entry activity. It reads the screen's arguments from the
 * LifecycleComponent and exposes their target account. It binds the injected presenter to the
 * activity, then hands that presenter out both as CheckoutAmountEnterPresenter and as
 * ThreeDsResultListener. It maps concrete routers onto the TopUpFailureNavigator,
 * VerifyPaymentView and CheckoutAmountRouter interfaces that other classes ask for.
 */
package com.obdavex.presenters.checkout.amount

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.checkout.amount.confirmation.AmountRouter
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputArgs
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputPresenter
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountEnterActivity
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.factories.ThreeDsResultListener
import com.obdavex.presenters.factories.ThreeDsRouter
import com.obdavex.presenters.factories.VerifyPaymentView
import com.obdavex.presenters.nfc.TopUpFailureNavigator
import com.obdavex.presenters.nfc.TopUpFailureRouter
import dagger.Module
import dagger.Provides

@Module
class CheckoutAmountEnterModule {

    @Provides
    fun provideArgs(lifecycleComponent: LifecycleComponent): TopUpWithExternalCardAmountInputArgs {
        // The unchecked cast throws ClassCastException when the stored arguments are not
        // TopUpWithExternalCardAmountInputArgs.
        return lifecycleComponent.getViewArgsOrThrow() as TopUpWithExternalCardAmountInputArgs
    }

    @Provides
    fun provideAccount(args: TopUpWithExternalCardAmountInputArgs): AccountViewModel = args.toAccount

    @Provides
    fun providePresenter(
            presenter: TopUpWithExternalCardAmountInputPresenter,
            view: CheckoutAmountEnterActivity,
            presenterBinder: PresenterBindingFactory
    ): CheckoutAmountEnterPresenter {
        // Binding happens before the return, so anything injected with
        // CheckoutAmountEnterPresenter gets a presenter already attached to this activity.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun providerActivity(activity: CheckoutAmountEnterActivity): BaseActivity = activity

    @Provides
    fun provideErrorRouter(errorRouter: TopUpFailureRouter): TopUpFailureNavigator = errorRouter

    /**
     * Goes through providePresenter, so the listener is a presenter that has already been bound to
     * the activity.
     */
    @Provides
    fun provideResultListener(presenter: CheckoutAmountEnterPresenter): ThreeDsResultListener = presenter

    @Provides
    fun provideErrorPresenterRouter(router: ThreeDsRouter): VerifyPaymentView = router

    @Provides
    fun provideRouter(router: AmountRouter): CheckoutAmountRouter = router
}
