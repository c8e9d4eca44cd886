/*
 * Presenter contract for the banner panel that adds a call to show one banner.
 */
package com.obdavex.presenters.home.bannerPanel

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.home.bannerPanel.banner.BannerBase

interface BannerPanelPresenter : Presenter {
    fun showBanner(banner: BannerBase)
}
