package com.obdavex.core.components.navigation

import android.content.Intent
import android.os.Bundle
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseIntentBuilder
import com.mobile.core.common.NoArgs

/**
 * Starts a series of intents as one back stack (the last one on top); canHandle tells whether
 * every one of them has an activity to open it.
 */
class IntentsJump(private val starter: ActivityStarter, private vararg val intents: Intent) :
    BaseIntentBuilder<NoArgs>(starter, null) {

    fun canHandle(vararg intents: Intent): Boolean {
        val packageManager = starter.context.packageManager
        return intents.isNotEmpty() && intents.all { it.resolveActivity(packageManager) != null }
    }

    override fun onPrepareIntent(intent: Intent) = Unit

    override fun createIntent(extras: Bundle?): Intent {
        val last = Intent(intents.lastOrNull() ?: Intent(Intent.ACTION_MAIN))
        if (extras != null) last.putExtras(extras)
        return last
    }

    override fun startForResult(requestCode: Int) {
        if (intents.size > 1) {
            starter.context.startActivities(intents.map { Intent(it) }.toTypedArray())
        } else {
            super.startForResult(requestCode)
        }
    }
}
