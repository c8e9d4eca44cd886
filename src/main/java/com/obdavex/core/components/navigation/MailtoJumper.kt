/*
 * Builds an ACTION_SENDTO mailto: intent for one recipient, with an optional subject and body,
 * encoding each part for a URI. startForResult turns a missing mail app into a logged exception
 * and a call to activityNotFoundCallback instead of letting the exception escape.
 */
package com.obdavex.core.components.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseIntentBuilder
import com.mobile.core.common.NoArgs
import com.obdavex.utils.ErrorLogger

class MailtoJumper(
    starter: ActivityStarter,
    private val to: String,
    private val subject: CharSequence?,
    private val body: CharSequence?,
    private val activityNotFoundCallback: () -> Unit
) : BaseIntentBuilder<NoArgs>(starter, null) {

    /**
     * Only ActivityNotFoundException is caught; any other failure from the base start propagates
     * to the caller.
     */
    override fun startForResult(requestCode: Int) {
        try {
            super.startForResult(requestCode)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.logException(e)
            activityNotFoundCallback()
        }
    }

    override fun onPrepareIntent(intent: Intent) = Unit

    override fun createIntent(extras: Bundle?): Intent {
        val uriText = buildString {
            if (!subject.isNullOrEmpty()) {
                append("?subject=${Uri.encode(subject.toString())}")
            }
            if (!body.isNullOrEmpty()) {
                if (isNotEmpty()) append("&") else append("?")
                append("body=${Uri.encode(normalizeNewlines(body.toString()))}")
            }
            insert(0, "mailto:${encodeAddress(to)}")
        }
        val uri = Uri.parse(uriText)
        val newIntent = Intent(Intent.ACTION_SENDTO)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        newIntent.data = uri
        if (extras != null) newIntent.putExtras(extras)
        return newIntent
    }

    companion object {

        fun encodeAddress(recipient: String): String {
            val splitIndex = recipient.lastIndexOf('@')
            val user = recipient.substring(0, splitIndex)
            val domain = recipient.substring(splitIndex + 1)
            return "${Uri.encode(user)}@${Uri.encode(domain)}"
        }

        /**
         * CR LF pairs and lone CRs first become LF, then every LF becomes CR LF. "a CR LF b"
         * therefore stays a single CR LF, not a doubled CR.
         */
        fun normalizeNewlines(text: String): String {
            val withSystemNewLines = text
                .replace("\r\n".toRegex(), "\n")
                .replace('\r', '\n')
            return withSystemNewLines.replace("\n".toRegex(), "\r\n")
        }
    }
}
