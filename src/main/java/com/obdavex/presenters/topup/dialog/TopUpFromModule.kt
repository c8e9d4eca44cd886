/*
 * Dagger module that supplies TopUpPickerRouter wherever a TopUpFromNavigator is injected.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.presenters.topup.dialog.factory.TopUpPickerRouter
import dagger.Module
import dagger.Provides

@Module
class TopUpFromModule {

    @Provides fun provideRouter(router: TopUpPickerRouter): TopUpFromNavigator = router

}
