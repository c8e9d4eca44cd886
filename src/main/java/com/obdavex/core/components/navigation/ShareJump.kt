/*
 * Builds a text/plain ACTION_SEND intent with the text as EXTRA_TEXT and returns it wrapped in an
 * untitled chooser. onPrepareIntent is left empty.
 */
package com.obdavex.core.components.navigation

import android.content.Intent
import android.os.Bundle
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseIntentBuilder
import com.mobile.core.common.NoArgs

/**
 * Shares a text through the app the user picks.
 */
class ShareJump(starter: ActivityStarter, private val text: CharSequence) : BaseIntentBuilder<NoArgs>(starter, null) {

    override fun onPrepareIntent(intent: Intent) = Unit

    override fun createIntent(extras: Bundle?): Intent {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // Extras are put on the inner send intent, so the picked app gets them, not the chooser.
        if (extras != null) send.putExtras(extras)
        return Intent.createChooser(send, null)
    }
}
