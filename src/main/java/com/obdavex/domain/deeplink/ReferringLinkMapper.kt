/*
 * Wraps parseDeeplink as an RxJava Function so flatMapMaybe can turn referral parameters into a
 * Maybe of Uri.
 */
package com.obdavex.domain.deeplink

import android.net.Uri
import com.obdavex.utils.retry.toMaybe
import io.reactivex.Maybe
import io.reactivex.functions.Function
import org.json.JSONObject

internal class ReferringLinkMapper(private val owner: DeeplinkUseCaseImpl) : Function<JSONObject, Maybe<Uri>> {
    override fun apply(it: JSONObject) = owner.parseDeeplink(it).toMaybe()
}
