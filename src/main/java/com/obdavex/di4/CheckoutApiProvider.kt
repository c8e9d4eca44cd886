/*
 * Gives asynchronous access to a FabricCheckoutApi as a Single that emits one instance or an
 * error.
 */
package com.obdavex.di4

import com.obdavex.services.checkout.api.FabricCheckoutApi
import io.reactivex.Single

interface CheckoutApiProvider {
    fun provide(): Single<FabricCheckoutApi>
}
