package com.obdavex.core.components.navigation.support

import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.NoArgs

/**
 * Opens the form of a new support ticket.
 */
class TicketJump(starter: ActivityStarter) : ContactJumpBase<NoArgs>(starter, com.zendesk.sdk.feedback.ui.ContactZendeskActivity::class.java)
