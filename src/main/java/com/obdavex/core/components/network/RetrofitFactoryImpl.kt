/*
 * Builds a new Retrofit on each call, sharing the injected OkHttpClient, converter factories and
 * call adapter factory.
 */
package com.obdavex.core.components.network

import com.obdavex.core.components.network.providers.ErrorConverterFactory
import com.obdavex.core.components.network.providers.NullOnEmptyConverterFactory
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class RetrofitFactoryImpl(
        private val client: OkHttpClient,
        private val converterFactory: ErrorConverterFactory,
        private val nullOnEmptyConverterFactory: NullOnEmptyConverterFactory,
        private val callAdapterFactory: CallAdapter.Factory
) : RetrofitFactory {

    override fun createRetrofit(baseUrl: String, validateEagerly: Boolean): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(nullOnEmptyConverterFactory)
                .validateEagerly(validateEagerly)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build()
    }
}
