/*
 * Receives user properties and campaign parameters; both may be null.
 */
package com.obdavex.analytics

import com.obdavex.analytics.model.CampaignParams
import com.obdavex.analytics.model.User

interface UserAttributeSink {
  fun setUserProperties(user: User?)
  fun setUserEvent(params: CampaignParams?)
}
