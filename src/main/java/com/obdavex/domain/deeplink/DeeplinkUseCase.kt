package com.obdavex.domain.deeplink

import android.net.Uri
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Deep links the app is opened with, directly or deferred through Branch's referral parameters.
 */
interface DeeplinkUseCase {

    fun resolveDeeplink(uri: Uri): Maybe<Uri>

    fun handleDeepLink(uri: Uri)

    /**
     * The uri the app was launched with, or null.
     */
    fun setLaunchUri(uri: Uri?)

    /**
     * The deep link behind a launch uri that is not one itself; empty when Branch gives none.
     */
    fun obtainDeferredDeeplinkUri(uri: Uri): Observable<Uri>

    /**
     * The deep link of the launch uri, or of the install's referral parameters when there was none.
     */
    fun obtainDeeplinkUri(): Observable<Uri>
}
