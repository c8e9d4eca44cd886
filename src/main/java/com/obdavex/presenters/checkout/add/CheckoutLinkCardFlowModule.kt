/*
 * Dagger module for the card-linking flow that maps concrete classes onto the interfaces other
 * code injects. It provides the activity as BaseActivity, the router and scanner implementations
 * behind their interfaces, and the presenter contract as the two result-listener types it extends.
 */
package com.obdavex.presenters.checkout.add

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.checkout.add.presenter.CheckoutLinkCardFlowPresenter
import com.obdavex.presenters.checkout.add.router.LinkCardFlowRouterImpl
import com.obdavex.presenters.checkout.add.view.CheckoutLinkCardFlowActivity
import com.obdavex.presenters.checkout.billingAddress.presenter.AddressResultListener
import com.obdavex.presenters.checkout.cardDetails.CardDetailsResultListener
import com.obdavex.presenters.checkout.common.cardScanner.CardScanner
import com.obdavex.presenters.checkout.common.cardScanner.CardScannerRouterImpl
import dagger.Module
import dagger.Provides

@Module
class CheckoutLinkCardFlowModule {

    @Provides
    fun bindPresenter(presenter: CheckoutLinkCardFlowPresenter, view: CheckoutLinkCardFlowActivity,
                      presenterBinder: PresenterBindingFactory): CheckoutLinkCardFlowPresenterContract {

        // Binds the presenter to the activity before returning it. The two listener providers
        // below get the contract from this method, so resolving either listener also runs this
        // binding.
        presenterBinder.bindPresenter(view, presenter)

        return presenter
    }

    @Provides
    fun provideActivity(activity: CheckoutLinkCardFlowActivity): BaseActivity = activity

    @Provides
    fun provideRouter(router: LinkCardFlowRouterImpl): CheckoutLinkCardFlowRouter = router

    @Provides
    fun provideBillingAddressPresenter(presenter: CheckoutLinkCardFlowPresenterContract): AddressResultListener = presenter

    @Provides
    fun provideCardScannerRouter(router: CardScannerRouterImpl): CardScanner = router

    @Provides
    fun provideCardDetailsPresenter(presenter: CheckoutLinkCardFlowPresenterContract): CardDetailsResultListener = presenter
}
