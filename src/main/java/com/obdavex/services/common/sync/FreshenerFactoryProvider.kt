/*
 * Exposes DefaultFreshenerFactory under the FreshenerFactory interface and returns the same
 * instance unchanged.
 */
package com.obdavex.services.common.sync

class FreshenerFactoryProvider {

    fun provideFreshenerFactory(impl: DefaultFreshenerFactory): FreshenerFactory {
        return impl
    }
}
