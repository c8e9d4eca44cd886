/*
 * Supplies an absent Optional typed for RewardCenterBanner, which BonusAccountBannerTransformer
 * passes to a.
 */
package com.obdavex.presenters.home.bannerPanel

import com.google.common.base.Optional
import com.obdavex.presenters.home.bannerPanel.banner.RewardCenterBanner
import com.obdavex.utils.function.Supplier

object EmptyBannerSupplier : Supplier<Optional<out RewardCenterBanner>> {
    override fun get(): Optional<RewardCenterBanner> = Optional.absent()
}
