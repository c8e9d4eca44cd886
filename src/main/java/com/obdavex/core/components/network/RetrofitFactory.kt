/*
 * Builds Retrofit instances for a given base URL.
 */
package com.obdavex.core.components.network

import retrofit2.Retrofit

interface RetrofitFactory {
    fun createRetrofit(
            baseUrl: String,
            validateEagerly: Boolean = false
    ): Retrofit
}
