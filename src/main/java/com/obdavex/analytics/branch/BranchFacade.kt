package com.obdavex.analytics.branch

import android.content.Context
import android.net.Uri
import org.json.JSONObject

class BranchFacade(private val context: Context) : BranchApi {

    /**
     * Runs once per facade, before any other member can be used.
     */
    init {
        d.a.b.d_2.a(context)
    }

    /**
     * Looked up again on every access rather than stored.
     */
    val branch: d.a.b.d_2 get() = d.a.b.d_2.h()

    override fun handleDeepLink(uri: Uri) {
        branch.a(uri)
    }

    override fun handleDeepLinkWithCallback(uri: Uri, callback: d.a.b.d_2.e_2) {
        branch.a(callback, uri)
    }

    override fun identify(userId: String) {
        branch.a(userId)
    }

    override fun addRequestMetadata(key: String, value: String) {
        branch.e(key, value)
    }

    /**
     * Properties are added in list order, then the event is sent with the facade's context.
     */
    override fun logBranchEvent(name: String, properties: List<Pair<String, String>>) {
        d.a.b.a
            .c_2(name)
            .apply {
                properties.forEach {
                    a(it.first, it.second)
                }
            }
            .a(context)
    }

    override fun logout() {
        branch.q()
    }

    override val referringParams: JSONObject
        get() {
            branch.l()
            branch.j()
            // Falls back to an empty object so callers never receive null.
            return branch.g() ?: JSONObject()
        }

    override fun enableDebugMode() {
        d.a.b.d_2.f()
    }
}
