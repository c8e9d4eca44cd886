/*
 * Navigation the region-blocked presenter can request: support, login, home, blocked notice,
 * waiting list.
 */
package com.obdavex.presenters.regionBlocked

import com.obdavex.presenters.waitingList.presenter.WaitingListType

interface RegionBlockedRouter {

    fun openSupport()

    fun openLogin()

    fun openHome()

    fun showCountryBlocked()

    fun showWaitingList(type: WaitingListType)

}
