package com.ixsafen.android.sdk.capture.network

import com.ixsafen.android.sdk.capture.ui.country_selection.GeoIpResponse
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * Looks up the country of the caller's IP address.
 */
interface GeoIpApi {
    @GET("json")
    fun getLocation(): Observable<GeoIpResponse>
}
