package com.obdavex.core.components.navigation.support

import com.mobile.core.common.ActivityStarter
import com.obdavex.core.components.navigation.ContactSupportArgs

/**
 * Opens the support ticket the args name.
 */
class TicketDetailJump(starter: ActivityStarter) : ContactJumpBase<ContactSupportArgs>(starter, com.zendesk.sdk.requests.ViewRequestActivity::class.java)
