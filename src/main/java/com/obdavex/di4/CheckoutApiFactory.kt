/*
 * Supplies a FabricCheckoutApi built on a Retrofit whose endpoint comes from the config service's
 * setting. provide takes the first emitted setting, maps it through retrofitFor under one fixed
 * key and creates the API from the resulting Retrofit.
 */
package com.obdavex.di4

import com.obdavex.config.ConfigProvider
import com.obdavex.core.components.network.RetrofitFactory
import com.obdavex.services.checkout.api.FabricCheckoutApi
import io.reactivex.Single
import java.util.HashMap
import retrofit2.Retrofit

class CheckoutApiFactory(
    private val configService: ConfigProvider,
    private val retrofitFactory: RetrofitFactory
) : CheckoutApiProvider {
    /**
     * Both maps share the same keys and are touched only inside the synchronized retrofitFor.
     */
    private val retrofitMap = HashMap<String, Retrofit>()
    private val retrofitKeyMap = HashMap<String, String>()

    // Reuses the Retrofit instance for a key while its endpoint stays the same
    @Synchronized
    private fun retrofitFor(key: String, endpoint: String): Retrofit {
        // For example, if the endpoint goes from A to B and back to A, each change builds a new
        // Retrofit, and a repeated B is served from cache.
        if (retrofitKeyMap[key] == endpoint) {
            return retrofitMap[key]!!
        }
        retrofitKeyMap[key] = endpoint
        val retrofit = retrofitFactory.createRetrofit(endpoint)
        retrofitMap[key] = retrofit
        return retrofit
    }

    override fun provide(): Single<FabricCheckoutApi> {
        return configService.observeSetting()
            .map { retrofitFor("checkoutFabric", it) }
            .firstOrError()
            .map { it.create(FabricCheckoutApi::class.java) }
    }

    companion object
}
