/*
 * Builds the preference stores: two separate SharedPreferences files, one wrapped with a
 * DataCipher for encryption and one plain, both exposed through RxSharedPreferences, plus session,
 * device-state and banner stores layered on a SessionPreferencesManager. The provide methods
 * return their argument unchanged under an interface type.
 */
package com.obdavex.core.components.preferences

import android.content.Context
import com.obdavex.BaseApplication
import com.obdavex.core.components.crypt.DataCipher
import com.obdavex.core.components.crypt.EncryptedSharedPreferences
import com.obdavex.di.cache.EventBus

class PreferencesModule(
    val appVersion: String
) {
    fun createEncryptedPreferences(app: BaseApplication, dataCipher: DataCipher): Preferences {
        // MODE_PRIVATE limits the file to this app; the encrypted and plain stores use different
        // file names, so their keys never collide.
        val sharedPreferences = app.getSharedPreferences("app-settings-cr", Context.MODE_PRIVATE)
        return RxSharedPreferences(EncryptedSharedPreferences(sharedPreferences, dataCipher))
    }

    fun createSessionPreferences(preferences: SessionPreferencesManager): UserSessionPreferences {
        return UserSessionState(preferences)
    }

    fun createPlainPreferences(app: BaseApplication): Preferences {
        val sharedPreferences = app.getSharedPreferences("app-settings-uncr", Context.MODE_PRIVATE)
        return RxSharedPreferences(sharedPreferences)
    }

    /**
     * appVersion is passed on so the device state is keyed per version.
     */
    fun createAppStatePreferences(preferences: SessionPreferencesManager, rxBus: EventBus): DeviceStateStorage {
        return DeviceStateStorageImpl(preferences, rxBus, appVersion)
    }

    fun createSettingsStore(preferences: SessionPreferencesManager): BannerAmountStore {
        return BannerAmountPreferences(preferences)
    }

    fun provideTagManager(tagManagerFactory: StoreFactoryImpl): StoreFactory {
        return tagManagerFactory
    }

    fun provideAppPreferences(defaultAppPreferences: SessionPreferencesImpl): SessionPreferencesManager {
        return defaultAppPreferences
    }

    fun providePreferencesFactory(preferencesFactory: DefaultPreferencesFactory): NestedPreferencesFactory {
        return preferencesFactory
    }
}
