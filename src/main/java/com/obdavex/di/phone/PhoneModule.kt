/*
 * Dagger module that supplies the phone formatter and the libphonenumber utility.
 */
package com.obdavex.di.phone

import android.content.Context
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.Module
import dagger.Provides

@Module
class PhoneModule {

    @Provides
    fun provideFormatter(context: Context): PhoneFormatter {
        // The formatter is a PhoneRegionLoader created with the injected Context.
        return PhoneRegionLoader(context)
    }

    @Provides
    fun providePhoneNumberUtil(): PhoneNumberUtil {
        // getInstance returns libphonenumber's shared instance.
        return PhoneNumberUtil.getInstance()
    }
}
