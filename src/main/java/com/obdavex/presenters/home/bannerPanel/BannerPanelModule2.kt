package com.obdavex.presenters.home.bannerPanel

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.home.bannerPanel.banner.BannerPanelPresenter
import com.obdavex.presenters.home.bannerPanel.cards.BannerPanelRouter
import com.obdavex.presenters.home.bannerPanel.injection.BannerPanelFragment
import dagger.Module
import dagger.Provides

@Module
class BannerPanelModule {

    /**
     * Exposes the router under the BannerPanelActions type the presenter depends on.
     */
    @Provides
    fun provideRouter(router: BannerPanelRouter): BannerPanelActions = router

    /**
     * Binding is a side effect of provision. This method is unscoped, so each injection of
     * BannerPresenter binds again.
     */
    @Provides
    fun bindPresenter(presenter: BannerPanelPresenter, view: BannerPanelFragment, presenterBinder: PresenterBindingFactory): BannerPresenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(fragment: BannerPanelFragment): BaseFragment = fragment

}
