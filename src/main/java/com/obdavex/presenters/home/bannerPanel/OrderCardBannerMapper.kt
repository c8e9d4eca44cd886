/*
 * Maps a mute flag to an optional MaintenanceBanner: true builds a new banner, and false gives
 * absent.
 */
package com.obdavex.presenters.home.bannerPanel

import com.google.common.base.Optional
import com.obdavex.presenters.home.bannerPanel.banner.MaintenanceBanner
import io.reactivex.functions.Function

object OrderCardBannerMapper : Function<Boolean, Optional<MaintenanceBanner>> {
    override fun apply(muteBanners: Boolean) = Optional.fromNullable(if (muteBanners) MaintenanceBanner() else null)
}
