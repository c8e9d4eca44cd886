/*
 * Factory methods that wrap an Appboy instance, fetch the shared Appboy for a context, and expose
 * a FeedRepository as the PushStateProvider.
 */
package com.obdavex.analytics.appboy

import android.content.Context
import com.appboy.Appboy

class AppboyModule {

    fun createWrapper(appboy: Appboy): AppboyWrapper {
        return AppboyWrapper(
            appboy
        )
    }

    fun getAppboy(context: Context): Appboy {
        return Appboy.getInstance(context)
    }

    fun providePushState(useCase: FeedRepository): PushStateProvider {
        return useCase
    }
}
