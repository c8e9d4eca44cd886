/*
 * Flattens an array of optional banner view models into one sorted list, dropping the empty
 * entries.
 */
package com.obdavex.presenters.home.bannerPanel

import app.common.util.optional.a
import com.google.common.base.Optional
import com.obdavex.presenters.home.bannerPanel.presenter.BannerViewModel
import io.reactivex.functions.Function

object BannerListMapper : Function<Array<Any?>, List<BannerViewModel>> {

    override fun apply(arr: Array<Any?>): List<BannerViewModel> {
        // Each element is cast to Optional, so a non-Optional or null element fails here;
        // mapNotNull drops any element whose a() yields null.
        val unwrapped = arr.mapNotNull {
            @Suppress("UNCHECKED_CAST")
            (it as Optional<BannerViewModel>).a()
        }

        // The order comes from BannerViewModel's own ordering, not from the array's order.
        return unwrapped.sorted()
    }
}
