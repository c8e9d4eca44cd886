/*
 * Implements BranchApi by forwarding each call to the Branch SDK singleton. Deep links start
 * sessions, identity and metadata go to the singleton, and events are built as BranchEvent objects
 * with custom string properties and logged through the stored context.
 */
package com.obdavex.analytics.branch

import android.content.Context
import android.net.Uri
import io.branch.referral.Branch
import io.branch.referral.util.BranchEvent
import org.json.JSONObject

class BranchFacade(private val context: Context) : BranchApi {

    /**
     * Creating the auto instance here lets the getInstance calls below find an initialized
     * singleton.
     */
    init {
        Branch.getAutoInstance(context)
    }

    /**
     * Re-read on every access rather than cached.
     */
    val branch: Branch get() = Branch.getInstance()

    override fun handleDeepLink(uri: Uri) {
        branch.initSession(uri)
    }

    override fun handleDeepLinkWithCallback(uri: Uri, callback: Branch.BranchReferralInitListener) {
        branch.initSession(callback, uri)
    }

    override fun identify(userId: String) {
        branch.setIdentity(userId)
    }

    override fun addRequestMetadata(key: String, value: String) {
        branch.setRequestMetadata(key, value)
    }

    override fun logBranchEvent(name: String, properties: List<Pair<String, String>>) {
        BranchEvent(name)
            .apply {
                properties.forEach {
                    addCustomDataProperty(it.first, it.second)
                }
            }
            .logEvent(context)
    }

    override fun logout() {
        branch.logout()
    }

    override val referringParams: JSONObject
        get() {
            branch.firstReferringParams
            branch.latestReferringParams
            // Falls back to an empty JSONObject so callers never get null.
            return branch.latestReferringParams ?: JSONObject()
        }

    override fun enableDebugMode() {
        Branch.enableLogging()
    }
}
