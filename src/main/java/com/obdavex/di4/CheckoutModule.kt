/*
 * Exposes a CheckoutApiFactory as the CheckoutApiProvider interface by returning the factory
 * itself, unchanged.
 */
package com.obdavex.di4

class CheckoutModule {
    fun provideCheckoutApi(factory: CheckoutApiFactory): CheckoutApiProvider {
        return factory
    }
}
