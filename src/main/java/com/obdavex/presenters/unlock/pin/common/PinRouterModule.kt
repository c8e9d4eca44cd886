/*
 * Dagger module that makes an injected PinRouter resolve to PinRouterImpl.
 */
package com.obdavex.presenters.unlock.pin.common

import dagger.Module
import dagger.Provides

@Module
class PinRouterModule {

	@Provides
	fun providePinRouter(router: PinRouterImpl): PinRouter = router
}
