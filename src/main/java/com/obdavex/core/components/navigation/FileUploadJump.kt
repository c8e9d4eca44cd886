/*
 * Builds an ACTION_SEND intent with the stream's type, uri and name, then wraps it in a chooser
 * titled with the same name. onPrepareIntent is left empty, so createIntent alone shapes the
 * intent.
 */
package com.obdavex.core.components.navigation

import android.content.Intent
import android.os.Bundle
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseIntentBuilder
import com.mobile.core.common.NoArgs
import com.obdavex.model.upload.NamedStream

/**
 * Hands a file to the app the user picks (send with the file's uri and type).
 */
class FileUploadJump(starter: ActivityStarter, private val stream: NamedStream) : BaseIntentBuilder<NoArgs>(starter, null) {

    override fun onPrepareIntent(intent: Intent) = Unit

    override fun createIntent(extras: Bundle?): Intent {
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the uri, which it could not do
        // through its own permissions.
        val send = Intent(Intent.ACTION_SEND)
            .setType(stream.type())
            .putExtra(Intent.EXTRA_STREAM, stream.uri)
            .putExtra(Intent.EXTRA_TITLE, stream.name())
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Extras go on the inner send intent, not the chooser, so the app the user picks receives
        // them.
        if (extras != null) send.putExtras(extras)
        return Intent.createChooser(send, stream.name())
    }
}
