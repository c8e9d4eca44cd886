/*
 * Base broadcast receiver for install-referrer intents. onReceive first hands the intent to
 * AppsFlyer's SingleInstallBroadcastReceiver. It then reads the "referrer" extra, pulls utm_*
 * values out with regular expressions and URL-decodes them into a CampaignParams for the
 * subclass's handleReferrer. Every Throwable is reported instead of propagating.
 */
package com.obdavex.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.appsflyer.SingleInstallBroadcastReceiver
import com.obdavex.analytics.model.CampaignParams
import com.obdavex.utils.ErrorLogger
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.regex.Matcher
import java.util.regex.Pattern

abstract class UtmReferrerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Re-entrancy guard: if the AppsFlyer receiver calls back into this receiver, the
            // nested call returns early. The flag is reset in finally, so an exception cannot
            // leave it set.
            if (receiving) return

            try {
                receiving = true
                SingleInstallBroadcastReceiver().onReceive(context, intent)
            } catch (e: Exception) {
                ErrorLogger.reportException(e)
            } finally {
                receiving = false
            }

            val utm = CampaignParams()

            // With no extras or no referrer string, handleReferrer is never called, although the
            // AppsFlyer receiver has already run.
            val extras = intent.extras ?: return
            var referrer: String? = extras.getString("referrer") ?: return
            utm.referrer = referrer

            referrer?.let {
                // Each field is set only when its key is found and decodes. Otherwise it keeps the
                // CampaignParams default.
                extractValue(UTM_SOURCE_PATTERN.matcher(it))?.let {
                    utm.utmSource = it
                }

                extractValue(UTM_MEDIUM_PATTERN.matcher(it))?.let {
                    utm.setUtmMedium(it)
                }

                // The campaign falls back to the name key when utm_campaign is absent or empty.
                // Example: "utm_campaign=&name=spring" gives "spring".
                findFirstValue(
                    UTM_CAMPAIGN_PATTERN.matcher(it),
                    NAME_PATTERN.matcher(it)
                )?.let {
                    utm.utmCampaign = it
                }

                extractValue(UTM_CONTENT_PATTERN.matcher(it))?.let {
                    utm.setUtmContent(it)
                }

                extractValue(UTM_TERM_PATTERN.matcher(it))?.let {
                    utm.setUtmTerm(it)
                }
            }

            handleReferrer(context, utm)
        } catch (t: Throwable) {
            ErrorLogger.reportException(t)
        }
    }

    /**
     * Returns the first non-empty decoded value, trying the matchers in the order given.
     */
    private fun findFirstValue(vararg matchers: Matcher): String? {
        for (matcher in matchers) {
            val value = extractValue(matcher)
            if (value.isNullOrEmpty()) continue
            return value
        }
        return null
    }

    /**
     * Only the first match is used, and group 2 holds the raw value. Example:
     * "utm_source=google%20ads&x=1" decodes to "google ads". A decoding failure is reported and
     * yields null.
     */
    private fun extractValue(matcher: Matcher): String? {
        if (matcher.find()) {
            matcher.group(2)?.let {
                try {
                    return URLDecoder.decode(it, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    ErrorLogger.reportException(e)
                }
            }
        }
        return null
    }

    protected abstract fun handleReferrer(context: Context, utm: CampaignParams)

    companion object {

        // appsflyer receiver recursion
        private var receiving = false

        // Each key must start the string or follow & or ?, and its value must end at #, & or the
        // end of the string. So "xutm_source=a" does not match, and neither does "utm_source=a=b",
        // because the value stops at the "=" and the closing group then fails.
        private val UTM_SOURCE_PATTERN = Pattern.compile("(^|&|\\?)utm_source=([^&#=]*)([#&]|$)")

        private val UTM_MEDIUM_PATTERN = Pattern.compile("(^|&|\\?)utm_medium=([^&#=]*)([#&]|$)")

        private val UTM_CAMPAIGN_PATTERN = Pattern.compile("(^|&|\\?)utm_campaign=([^&#=]*)([#&]|$)")

        private val NAME_PATTERN = Pattern.compile("(^|&|\\?)name=([^&#=]*)([#&]|$)")

        private val UTM_CONTENT_PATTERN = Pattern.compile("(^|&|\\?)utm_content=([^&#=]*)([#&]|$)")

        private val UTM_TERM_PATTERN = Pattern.compile("(^|&|\\?)utm_term=([^&#=]*)([#&]|$)")

    }
}
