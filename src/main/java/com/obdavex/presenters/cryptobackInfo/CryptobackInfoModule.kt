/*
 * Dagger module wiring the cryptoback info screen: it hands out the presenter as its click
 * contract, exposes the fragment as a BaseFragment and binds the router implementation to its
 * interface.
 */
package com.obdavex.presenters.cryptobackInfo

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.cryptobackInfo.router.CryptobackInfoRouterImpl
import com.obdavex.presenters.cryptobackInfo.presenter.CryptobackInfoPresenter
import com.obdavex.presenters.cryptobackInfo.view.CryptobackInfoFragment
import dagger.Module
import dagger.Provides

@Module
class CryptobackInfoModule {

    @Provides
    fun providePresenter(presenter: CryptobackInfoPresenter,
                         view: CryptobackInfoFragment,
                         presenterBinder: PresenterBindingFactory): CryptobackInfoClickContract {
        // Binding is a side effect of providing, so the presenter is tied to the fragment before
        // any caller receives it.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(fragment: CryptobackInfoFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideRouter(router: CryptobackInfoRouterImpl): CryptobackInfoRouter {
        return router
    }
}
