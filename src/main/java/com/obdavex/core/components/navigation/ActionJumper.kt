/*
 * Builds an implicit Intent from the action string alone. It takes no args and onPrepareIntent
 * adds nothing, so only the action picks the target.
 */
package com.obdavex.core.components.navigation

import android.content.Intent
import android.os.Bundle
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseIntentBuilder
import com.mobile.core.common.NoArgs

class ActionJumper(starter: ActivityStarter, private val action: String) : BaseIntentBuilder<NoArgs>(starter, null) {

    override fun onPrepareIntent(intent: Intent) = Unit

    override fun createIntent(extras: Bundle?): Intent = Intent(action)
}
