/*
 * Resolves incoming links into app deep-link Uris by asking Branch once for referral parameters
 * and mapping them through parseDeeplink. initInternal starts the Branch request only while
 * initSubject holds neither a value nor an error; ReferralCallback later fills the subject, and
 * every caller then gets that cached result. obtainDeeplinkUri reads launchUri, so setLaunchUri
 * must run before it for the launch link to be used.
 */
package com.obdavex.domain.deeplink

import android.net.Uri
import app.util.getLogTag
import com.obdavex.analytics.branch.BranchApi
import com.obdavex.domain.referral.ReferralParamsReadException
import com.obdavex.utils.AppLogger
import com.obdavex.utils.StringUtils
import com.obdavex.utils.nullIfEmpty
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject
import java.net.URLDecoder

class DeeplinkUseCaseImpl(
        private val branch: BranchApi
) : DeeplinkUseCase {

    /**
     * Replays the last parameters or the terminal error to each new subscriber; only
     * ReferralCallback writes to it.
     */
    internal val initSubject = BehaviorSubject.create<JSONObject>()

    private var launchUri: Uri? = null

    private fun initInternal(uri: Uri): Single<JSONObject> {
        // Once a request is pending or finished, later calls with another uri don't reach Branch
        // and receive the result of the first uri.
        if (!initSubject.hasValue() && !initSubject.hasThrowable()) {
            branch.handleDeepLinkWithCallback(uri, ReferralCallback(this))
        }

        return initSubject.firstOrError()
    }

    override fun resolveDeeplink(uri: Uri): Maybe<Uri> {
        return initInternal(uri)
                .flatMapMaybe(ReferringLinkMapper(this))
    }

    override fun handleDeepLink(uri: Uri) {
        branch.handleDeepLink(uri)
    }

    override fun setLaunchUri(uri: Uri?) {
        launchUri = uri
    }

    override fun obtainDeferredDeeplinkUri(uri: Uri): Observable<Uri> {
        return resolveDeeplink(uri).toObservable()
    }

    /**
     * With no launch uri, the referral parameters Branch already holds for the install are read.
     */
    override fun obtainDeeplinkUri(): Observable<Uri> {
        // Single.fromCallable defers reading referringParams until subscription.
        val params = launchUri?.let { initInternal(it) } ?: Single.fromCallable { branch.referringParams }
        return params.flatMapMaybe(ReferringLinkMapper(this)).toObservable()
    }

    internal fun parseDeeplink(params: JSONObject): Uri? {
        val referringLink = params.optString("~referring_link")
        if (!referringLink.isNullOrEmpty()) {
            try {
                // Parse the referring link
                val referringLinkUri = referringLink
                        .replace("https://links.example", "exampleapp://")
                        .replace(":///", "://")
                        .let { Uri.parse(it) }

                // A referring link without an action, or one that fails to parse (logged only),
                // falls through to the path keys.
                if (referringLinkUri.getAction().isNullOrEmpty().not()) {
                    return referringLinkUri
                }
            } catch (e: Exception) {
                AppLogger.warnWithException(getLogTag(), "failed to parse deeplink uri", e)
            }

        }

        // optString gives "" for a missing key; nullIfEmpty makes an empty
        // "$android_deeplink_path" fall back to "deeplink_path".
        val androidDeeplinkPath = params.optString("\$android_deeplink_path").nullIfEmpty()
                ?: params.optString("deeplink_path")

        if (!androidDeeplinkPath.isNullOrEmpty()) {
            try {
                // Parse a 'deeplink_path'
                val decodedAndroidDeeplinkPath = URLDecoder.decode(androidDeeplinkPath, Charsets.UTF_8.name())
                // URLDecoder turns escapes like "%3F" into "?" and "+" into a space before the
                // scheme prefix is inserted at position 0.
                val androidDeeplinkPathUri: Uri = StringUtils.insertAt(decodedAndroidDeeplinkPath, "exampleapp://", 0)
                        .let { Uri.parse(it) }
                return androidDeeplinkPathUri
            } catch (e: Exception) {
                AppLogger.warnWithException(getLogTag(), "failed to parse deeplink uri", e)
                // Unlike referring-link failures, a path failure is rethrown, so the resulting
                // Maybe errors instead of ending empty.
                throw ReferralParamsReadException(exception = e)
            }
        }

        return null
    }
}
