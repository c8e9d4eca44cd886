/*
 * User actions the region-blocked screen forwards to its presenter.
 */
package com.obdavex.presenters.regionBlocked

import com.obdavex.core.presentation.presenter.Presenter

interface RegionBlockedActions : Presenter {

    fun contactSupport()

    fun logout()

    fun onBackPressed(): Boolean

}
