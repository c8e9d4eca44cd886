/*
 * A Dagger module for the Zendesk proxy fragment. It binds the presenter to the fragment and
 * exposes the fragment as BaseFragment and the router as ZendeskProxyRouting.
 */
package com.obdavex.presenters.zendeskProxy

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.zendeskProxy.presenter.ZendeskProxyPresenter
import com.obdavex.presenters.zendeskProxy.router.ZendeskProxyRouter
import com.obdavex.presenters.zendeskProxy.view.ZendeskProxyFragment
import dagger.Module
import dagger.Provides

@Module
class ZendeskProxyModule {

    /**
     * The presenter is bound to the fragment before it is returned as ZendeskProxyView. Each
     * injection of ZendeskProxyView therefore performs the binding.
     */
    @Provides
    fun providePresenter(
        presenter: ZendeskProxyPresenter,
        view: ZendeskProxyFragment,
        presenterBinder: PresenterBindingFactory
    ): ZendeskProxyView {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(fragment: ZendeskProxyFragment): BaseFragment = fragment

    /**
     * Code that depends on ZendeskProxyRouting receives ZendeskProxyRouter.
     */
    @Provides
    fun provideRouter(router: ZendeskProxyRouter): ZendeskProxyRouting = router
}
