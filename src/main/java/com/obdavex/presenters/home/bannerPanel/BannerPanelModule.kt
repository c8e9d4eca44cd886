/*
 * Wires the banner panel with Dagger, exposing BannerPanelInteractor as BannerUseCase,
 * BannerPanelRouter as BannerPanelActions, the fragment as BaseFragment and the concrete presenter
 * as the BannerPanelPresenter interface.
 */
package com.obdavex.presenters.home.bannerPanel

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.home.bannerPanel.cards.BannerPanelRouter
import com.obdavex.presenters.home.bannerPanel.injection.BannerPanelFragment
import dagger.Module
import dagger.Provides
import com.obdavex.presenters.home.bannerPanel.banner.BannerPanelPresenter as BannerPanelPresenterImpl

@Module
class BannerPanelModule {

    @Provides
    fun provideUseCase(useCase: BannerPanelInteractor): BannerUseCase = useCase

    @Provides
    fun provideRouter(router: BannerPanelRouter): BannerPanelActions = router

    /**
     * Binding is a side effect of provision. This method is unscoped, so each injection of
     * BannerPanelPresenter binds again.
     */
    @Provides
    fun bindPresenter(presenter: BannerPanelPresenterImpl, view: BannerPanelFragment, presenterBinder: PresenterBindingFactory): BannerPanelPresenter {
        // The presenter is bound to the fragment before it is returned, so no consumer of
        // BannerPanelPresenter receives an unbound instance.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(fragment: BannerPanelFragment): BaseFragment = fragment
}
