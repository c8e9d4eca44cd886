/*
 * Supplies self-update dependencies: an ApkDownloader named with the constructor's appName, a
 * Retrofit-built SelfUpdateApi, a MapStruct SelfUpdateMapper, and interface bindings. The class
 * and provideSelfUpdateSource are open, so a subclass can return a different SelfUpdateSource
 * instead of SelfUpdateRepository.
 */
package com.obdavex.selfupdate.data

import android.content.Context

import com.obdavex.services.selfUpdate.api.SelfUpdateApi
import com.obdavex.services.selfUpdate.api.model.SelfUpdateMapper

import org.mapstruct.factory.Mappers

import retrofit2.Retrofit

open class SelfUpdateModule(private val appName: String) {

  fun createUpdateDownloader(context: Context): UpdateDownloader {
    return ApkDownloader(context, appName)
  }

  fun provideSelfUpdateApi(retrofit: Retrofit): SelfUpdateApi {
    return retrofit.create(SelfUpdateApi::class.java)
  }

  fun provideSelfUpdateMapper(): SelfUpdateMapper {
    return Mappers.getMapper(SelfUpdateMapper::class.java)
  }

  open fun provideSelfUpdateSource(impl: SelfUpdateRepository): SelfUpdateSource {
    return impl
  }

  fun provideSelfUpdateGateway(service: SelfUpdateServiceImpl): SelfUpdateGateway {
    return service
  }
}
