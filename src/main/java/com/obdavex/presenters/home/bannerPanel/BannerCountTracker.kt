/*
 * Stores how many banners the latest emitted list held into the interactor's otherPreferences on
 * each accept, so an empty list stores zero.
 */
package com.obdavex.presenters.home.bannerPanel

import com.obdavex.presenters.home.bannerPanel.presenter.BannerViewModel
import io.reactivex.functions.Consumer

class BannerCountTracker(private val useCase: BannerPanelInteractor) : Consumer<List<BannerViewModel>> {
    override fun accept(banners: List<BannerViewModel>) {
        useCase.otherPreferences.homeBannersCount = banners.size
    }
}
