/*
 * Builds ZendeskApi from a Retrofit instance and exposes ZendeskJwtService under the JwtService
 * type.
 */
package com.obdavex.app.di.zendesk

import com.obdavex.services.zendesk.api.ZendeskApi
import retrofit2.Retrofit

class ZendeskModule {

    fun provideZendeskApi(retrofit: Retrofit): ZendeskApi {
        return retrofit.create(ZendeskApi::class.java)
    }

    fun provideZendeskSource(source: ZendeskJwtService): JwtService {
        return source
    }

}
