/*
 * createIntent does all the work, since onPrepareIntent is left empty. It looks up the package's
 * launch intent through the package manager; when there is none, it returns a MarketJump's intent
 * for the same package, carrying the same extras.
 */
package com.obdavex.core.components.navigation

import android.content.Intent
import android.os.Bundle
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseIntentBuilder
import com.mobile.core.common.NoArgs

/**
 * Opens another installed app; when it is not installed, its store page opens instead.
 */
class ExternalAppJump(private val starter: ActivityStarter, private val packageName: String) :
    BaseIntentBuilder<NoArgs>(starter, null) {

    override fun onPrepareIntent(intent: Intent) = Unit

    override fun createIntent(extras: Bundle?): Intent {
        val launch = starter.context.packageManager.getLaunchIntentForPackage(packageName)
            ?: return MarketJump(starter, packageName).withExtras(extras).intent
        // The launch intent opens the other app in a new task; extras are added only when given,
        // on top of what the launch intent already holds.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (extras != null) launch.putExtras(extras)
        return launch
    }
}
