/*
 * Exposes the banners to display as an Observable stream of lists.
 */
package com.obdavex.presenters.home.bannerPanel

import com.obdavex.presenters.home.bannerPanel.banner.BannerBase
import io.reactivex.Observable

interface BannerUseCase {
    fun observeBanners(): Observable<List<BannerBase>>
}
