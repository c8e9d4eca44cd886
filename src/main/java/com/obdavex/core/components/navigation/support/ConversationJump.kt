package com.obdavex.core.components.navigation.support

import com.mobile.core.common.ActivityStarter
import com.obdavex.core.components.navigation.ContactSupportArgs

/**
 * Opens the support conversation the args name.
 */
class ConversationJump(starter: ActivityStarter) : ContactJumpBase<ContactSupportArgs>(starter, com.zendesk.sdk.requests.ViewRequestActivity::class.java)
