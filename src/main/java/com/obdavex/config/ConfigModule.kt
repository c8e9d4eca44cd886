/*
 * Dagger module for the app config feature. It binds implementations to their interfaces and
 * builds the Retrofit config API, a parcel DAO for AppConfig and a MapStruct mapper, all as
 * singletons. The config service is provided after it is registered with the session manager, and
 * it is the only binding here without @Singleton.
 */
package com.obdavex.config

import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.db.common.parcel.ParcelDaoFactory
import com.obdavex.di4.AppSessionManager
import com.obdavex.model.config.AppConfig
import com.obdavex.model.config.CreatorUtils
import com.obdavex.services.config.api.ConfigApi
import com.obdavex.services.config.api.model.ConfigMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

@Module
class ConfigModule {

    @Provides
    @Singleton
    fun bindFreshenerFactory(factory: FreshenerProviderImpl): FreshenerProvider = factory

    @Provides
    @Singleton
    fun bindConfigSource(dataSource: ConfigRepository): AppConfigSource = dataSource

    @Provides
    @Singleton
    fun createConfigApi(retrofit: Retrofit): ConfigApi {
        return retrofit.create(ConfigApi::class.java)
    }

    @Provides
    @Singleton
    fun createAppConfigDao(daoFactory: ParcelDaoFactory): ParcelDao<AppConfig> {
        val creator = CreatorUtils.getAppConfigCreator()
        // The DAO stores AppConfig under the name "app_config" and uses the parcel creator from
        // CreatorUtils to rebuild stored values.
        return daoFactory.createParcelDao("app_config", creator)
    }

    @Provides
    @Singleton
    fun createConfigMapper(): ConfigMapper {
        return Mappers.getMapper(ConfigMapper::class.java)
    }

    @Provides
    fun bindConfigService(service: ConfigServiceImpl, userScopeServiceManager: AppSessionManager): ConfigProvider {
        // The service is handed to the session manager as a resettable before it is returned;
        // ConfigServiceImpl.reset() cancels its freshener.
        userScopeServiceManager.addResettable(service)
        return service
    }

}
