/*
 * Handles install-referrer broadcasts. The intent first goes to the Branch InstallListener.
 * UtmReferrerReceiver then runs the AppsFlyer receiver and parses the UTM parameters.
 * handleReferrer sends the parsed campaign to the app component's user attribute sink. Failures
 * are reported instead of thrown.
 */
package com.obdavex.analytics

import android.content.Context
import android.content.Intent
import com.obdavex.App
import com.obdavex.analytics.model.CampaignParams
import com.obdavex.utils.ErrorLogger

class InstallReferrerReceiver : UtmReferrerReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // This flag belongs to this companion, separate from the parent's flag. While the
            // Branch listener runs, a re-entrant call returns at once. finally resets the flag
            // even when Branch throws, so the parent's parsing still runs.
            if (receiving) return

            try {
                receiving = true
                io.branch.referral.InstallListener().onReceive(context, intent)
            } catch (e: Exception) {
                ErrorLogger.reportException(e)
            } finally {
                receiving = false
            }
            super.onReceive(context, intent)
        } catch (t: Throwable) {
            ErrorLogger.reportException(t)
        }
    }

    override fun handleReferrer(context: Context, utm: CampaignParams) {
        try {
            context.applicationContext
            val app = App.getInstance2()
            app
                .component
                .userAttributeSink()
                .setUserEvent(utm)
        } catch (e: Exception) {
            ErrorLogger.reportException(e)
        }
    }

    companion object {
        // guards against receiver recursion
        private var receiving = false
    }
}
