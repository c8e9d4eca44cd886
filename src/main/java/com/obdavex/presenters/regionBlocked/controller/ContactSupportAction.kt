/*
 * Stateless callback that calls contactSupport on whichever RegionBlockedActions it receives.
 */
package com.obdavex.presenters.regionBlocked.controller

import com.obdavex.presenters.regionBlocked.RegionBlockedActions

internal object ContactSupportAction : (RegionBlockedActions) -> Unit {
    override fun invoke(it: RegionBlockedActions) = it.contactSupport()
}
