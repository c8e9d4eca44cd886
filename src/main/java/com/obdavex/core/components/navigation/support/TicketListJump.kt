package com.obdavex.core.components.navigation.support

import com.mobile.core.common.ActivityStarter
import com.obdavex.core.components.navigation.ContactSupportArgs

/**
 * Opens the list of the user's support tickets.
 */
class TicketListJump(starter: ActivityStarter) : ContactJumpBase<ContactSupportArgs>(starter, com.zendesk.sdk.requests.RequestActivity::class.java)
