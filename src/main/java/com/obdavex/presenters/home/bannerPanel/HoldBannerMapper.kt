/*
 * Maps a show flag to an optional ConfirmLinkedCardsBanner: true builds a new banner on each call,
 * and false gives absent.
 */
package com.obdavex.presenters.home.bannerPanel

import com.google.common.base.Optional
import com.obdavex.presenters.home.bannerPanel.banner.ConfirmLinkedCardsBanner
import io.reactivex.functions.Function

object HoldBannerMapper : Function<Boolean, Optional<ConfirmLinkedCardsBanner>> {

    override fun apply(
            show: Boolean
    ): Optional<ConfirmLinkedCardsBanner> {
        return if (show) Optional.of(ConfirmLinkedCardsBanner()) else Optional.absent()
    }
}
