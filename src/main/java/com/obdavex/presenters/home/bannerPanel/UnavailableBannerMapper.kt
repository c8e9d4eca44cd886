/*
 * Inverts connectivity into an optional OfflineBanner: false, meaning not connected, builds a new
 * banner, and true gives absent.
 */
package com.obdavex.presenters.home.bannerPanel

import com.google.common.base.Optional
import com.obdavex.presenters.home.bannerPanel.banner.OfflineBanner
import io.reactivex.functions.Function

object UnavailableBannerMapper : Function<Boolean, Optional<OfflineBanner>> {
    override fun apply(connected: Boolean) = Optional.fromNullable(if (connected) null else OfflineBanner())
}
