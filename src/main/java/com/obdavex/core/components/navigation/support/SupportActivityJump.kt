/*
 * Takes the intent from the given SupportActivity.Builder, built against the starter's context;
 * onPrepareIntent is left empty.
 */
package com.obdavex.core.components.navigation.support

import android.content.Intent
import android.os.Bundle
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseIntentBuilder
import com.mobile.core.common.NoArgs
import com.zendesk.sdk.support.SupportActivity

/**
 * Opens the help center as the builder sets it up.
 */
class SupportActivityJump(private val starter: ActivityStarter, private val builder: SupportActivity.Builder) :
    BaseIntentBuilder<NoArgs>(starter, null) {

    override fun onPrepareIntent(intent: Intent) = Unit

    override fun createIntent(extras: Bundle?): Intent {
        val intent = builder.intent(starter.context)
        // putExtras overwrites matching keys, so a key set both by the builder and in extras keeps
        // the extras' value.
        if (extras != null) intent.putExtras(extras)
        return intent
    }
}
