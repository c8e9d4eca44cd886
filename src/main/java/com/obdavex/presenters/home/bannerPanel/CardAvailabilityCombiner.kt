/*
 * Combines two availability flags into at most one card banner, with an existing card taking
 * priority over ordering one.
 */
package com.obdavex.presenters.home.bannerPanel

import com.google.common.base.Optional
import com.obdavex.presenters.home.bannerPanel.banner.CardActionsBanner
import com.obdavex.presenters.home.bannerPanel.presenter.BannerViewModel
import com.obdavex.presenters.home.bannerPanel.banner.OrderCardBanner
import io.reactivex.functions.BiFunction

object CardAvailabilityCombiner : BiFunction<Boolean, Boolean, Optional<BannerViewModel>> {

    override fun apply(availableToOrderCard: Boolean, availableCard: Boolean): Optional<BannerViewModel> {
        // With availableCard true the result is CardActionsBanner whatever availableToOrderCard
        // is; (true, false) gives OrderCardBanner; (false, false) gives absent.
        return Optional.fromNullable(when {
            availableCard -> CardActionsBanner()
            availableToOrderCard -> OrderCardBanner()
            else -> null
        })
    }
}
