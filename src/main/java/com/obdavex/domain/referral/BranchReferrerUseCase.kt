/*
 * Supplies a referral nickname or affiliate code, taken from ReferralPreferences when one is saved
 * and otherwise from the link Branch reports as referring. Both properties go through resolveLink,
 * which defers the Branch read onto the injected scheduler, and both extract methods go through
 * extractFirstParam. A successful extraction saves its value and clears the other one, so later
 * reads return the saved value and at most one of the two stays stored.
 */
package com.obdavex.domain.referral

import android.net.Uri
import app.util.getLogTag
import com.obdavex.analytics.branch.BranchApi
import com.obdavex.core.components.preferences.ReferralPreferences
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.utils.AppLogger
import io.reactivex.Maybe
import io.reactivex.Scheduler
import java.net.URLDecoder
import java.util.concurrent.Callable

class BranchReferrerUseCase(
        private val scheduler: Scheduler,
        private val branch: BranchApi,
        private val referralPreferences: ReferralPreferences
) : ReferrerUseCase {

    override val referralNickname: Maybe<String>
        get() = resolveLink(referralPreferences.referrerNickname, this::extractNickname)

    override val affiliateCode: Maybe<String>
        get() = resolveLink(referralPreferences.affiliateCode, this::extractAffiliateCode)

    override fun extractNickname(url: String): String? {
        return extractFirstParam(url, "referral-nickname-registration", "nickname") {
            // Clearing the affiliate code keeps the two referral kinds exclusive in preferences.
            referralPreferences.affiliateCode = null
            referralPreferences.referrerNickname = it
        }
    }

    override fun extractAffiliateCode(url: String): String? {
        return extractFirstParam(url, "affiliate-register", "code") {
            referralPreferences.affiliateCode = it
            referralPreferences.referrerNickname = null
        }
    }

    private fun resolveLink(cachedLink: String?, transform: (String) -> String?): Maybe<String> {
        // Any error raised inside, such as from Branch or URL decoding, completes the Maybe empty
        // instead of signalling an error.
        return Maybe.defer(Callable {
            // a saved value is returned as is
            if (cachedLink != null) return@Callable Maybe.just(cachedLink)

            // otherwise it is read from the link Branch reports as referring
            val referringParams = branch.referringParams
            val referringLink = referringParams.optString("~referring_link")
            val link = transform.invoke(referringLink)
            if (link != null) {
                return@Callable Maybe.just(link)
            }
            Maybe.empty<String>()
        }).onErrorComplete().subscribeOn(scheduler)
    }

    private fun extractFirstParam(url: String, action: String, paramName: String, onFound: (String) -> Unit): String? {
        // The single url is percent-decoded before parsing, so nickname%3Dbob becomes
        // nickname=bob; an empty url yields null and leaves preferences untouched.
        val found = sequenceOf(url)
                .filter { !it.isEmpty() }
                .map { URLDecoder.decode(it, Charsets.UTF_8.name()) }
                .map {
                    try {
                        Uri.parse(it)
                    } catch (e: Exception) {
                        AppLogger.warnWithException(this.getLogTag(), "failed to parse deeplink uri", e)
                        // A parse failure is logged and replaced by Uri.EMPTY rather than thrown.
                        Uri.EMPTY
                    }
                }
                .filter { it.hasAction(action) }
                .map { it.getQueryParameter(paramName) }
                .filter { !it.isNullOrEmpty() }
                .toList()
        // Only the first matching non-empty value is returned and stored.
        val param: String? = found.firstOrNull()
        if (param != null && param.isNotEmpty()) {
            onFound.invoke(param)
        }
        return param
    }

}
