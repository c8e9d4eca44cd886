/*
 * Dagger module that builds DeviceInfo from stored, build and locale data. The Locale that
 * resolveLocale provides is the one Dagger passes into provideDeviceInfo.
 */
package com.obdavex.deviceinfo

import android.content.Context
import android.os.Build
import com.obdavex.core.components.preferences.DeviceStateStorage
import com.obdavex.utils.LocaleResolver
import com.obdavex.utils.StringUtils
import dagger.Module
import dagger.Provides
import java.util.Locale

@Module
class DeviceInfoProvider {

    @Provides
    fun resolveLocale(context: Context): Locale {
        return LocaleResolver.getCurrentLocale(context)
    }

    @Provides
    fun provideDeviceInfo(
            systemPreferences: DeviceStateStorage,
            locale: Locale
    ): DeviceInfo {
        // The id comes from DeviceStateStorage, and the name is rebuilt from Build fields on every
        // call.
        return DeviceInfo(
                id = systemPreferences.getUniqueId(),
                name = buildDeviceName(),
                locale = locale
        )
    }

    private fun buildDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The prefix test is case-sensitive. With manufacturer "Acme", model "Acme X1" yields
        // capitalize("Acme X1"), while "X1" yields capitalize("Acme") + " X1".
        return if (model.startsWith(manufacturer)) {
            StringUtils.capitalize(model)
        } else {
            StringUtils.capitalize(manufacturer) + ' ' + model
        }
    }
}
