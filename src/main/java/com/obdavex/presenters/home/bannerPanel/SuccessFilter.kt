/*
 * Reduces a connectivity event to its isConnected flag, the Boolean type that
 * UnavailableBannerMapper takes.
 */
package com.obdavex.presenters.home.bannerPanel

import com.obdavex.core.components.network.connectivity.ConnectivityEvent
import io.reactivex.functions.Function

object SuccessFilter : Function<ConnectivityEvent, Boolean> {
    override fun apply(connectivityEvent: ConnectivityEvent): Boolean {
        return connectivityEvent.isConnected
    }
}
