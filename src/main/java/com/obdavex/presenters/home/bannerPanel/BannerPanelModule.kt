package com.obdavex.presenters.home.bannerPanel

import dagger.Module
import dagger.Provides

@Module
class BannerPanelModule {


    /**
     * Binds BannerUseCase to BannerPanelInteractor, so consumers depend only on the interface.
     */
    @Provides
    fun provideUseCase(useCase: BannerPanelInteractor): BannerUseCase = useCase


}
