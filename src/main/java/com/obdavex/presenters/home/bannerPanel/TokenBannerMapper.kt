package com.obdavex.presenters.home.bannerPanel

import com.google.common.base.Optional
import com.obdavex.presenters.home.bannerPanel.banner.ObdavexTokensBanner
import io.reactivex.functions.Function

object TokenBannerMapper : Function<Boolean, Optional<ObdavexTokensBanner>> {
    override fun apply(show: Boolean): Optional<ObdavexTokensBanner> {
        // Each true value builds a new ObdavexTokensBanner. False gives absent.
        return if (show) Optional.of(ObdavexTokensBanner()) else Optional.absent()
    }
}
