package com.obdavex.config

import com.obdavex.model.config.AppConfig
import io.reactivex.functions.Function

object CheckoutPublicApiUrlMapper : Function<AppConfig, String> {
    override fun apply(it: AppConfig): String {
        // Picks the checkout public API address out of the full config.
        return it.checkoutConfig.checkoutPublicApiUrl
    }
}
