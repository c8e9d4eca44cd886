package com.obdavex.analytics.branch

import android.net.Uri
import org.json.JSONObject

interface BranchApi {
    /**
     * Passes a deep link [uri] to Branch.
     */
    fun handleDeepLink(uri: Uri)

    /**
     * Passes a deep link [uri] to Branch together with a [callback].
     */
    fun handleDeepLinkWithCallback(uri: Uri, callback: io.branch.referral.Branch.BranchReferralInitListener)

    /**
     * Sets the identifier of the current user.
     */
    fun identify(userId: String)

    /**
     * Adds a metadata key/value pair.
     */
    fun addRequestMetadata(key: String, value: String)

    /**
     * Tracks a Branch event with the given properties.
     */
    fun logBranchEvent(name: String, properties: List<Pair<String, String>>)

    /**
     * BranchTracker calls this when it is given no user, or a user without an id.
     */
    fun logout()

    /**
     * The facade never returns null here; it gives an empty object instead.
     */
    val referringParams: JSONObject

    /**
     * BranchTracker calls this only in strict mode, before building its event handler.
     */
    fun enableDebugMode()
}
