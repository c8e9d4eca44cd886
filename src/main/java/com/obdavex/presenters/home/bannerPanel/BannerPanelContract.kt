/*
 * Declares the banner panel view, which receives the whole list of banners to show in one call.
 */
package com.obdavex.presenters.home.bannerPanel

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.home.bannerPanel.banner.BannerBase

interface BannerPanelContract {
    interface View : BaseView {
        fun showBanners(bannersList: List<BannerBase>)
    }
}
