package com.obdavex.core.components.navigation.support

import com.mobile.core.common.ActivityStarter
import com.obdavex.core.components.navigation.ContactSupportArgs

/**
 * Opens the support chat.
 */
class ChatJump(starter: ActivityStarter) : ContactJumpBase<ContactSupportArgs>(starter, com.zopim.android.sdk.prechat.ZopimChatActivity::class.java)
