package com.obdavex.core.components.navigation.support

import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseArgs
import com.mobile.core.common.ClassIntentBuilder

/**
 * Opens one of the support SDK's screens; the args travel in its intent.
 */
open class ContactJumpBase<T : BaseArgs>(starter: ActivityStarter, activityClass: Class<*>) :
    ClassIntentBuilder<T>(starter, activityClass)
