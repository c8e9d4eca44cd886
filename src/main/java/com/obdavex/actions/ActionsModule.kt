/*
 * Wires the actions feature into Dagger. It binds each interface to its implementation, builds the
 * MapStruct mapper and the Retrofit API, and creates the two parcel DAOs, each with its own
 * storage key and creator. ActionsRepository is exposed only as ActionsSync, and it is handed to
 * the session manager's addResettable before being returned.
 */
package com.obdavex.actions

import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.db.common.parcel.ParcelDaoFactory
import com.obdavex.di4.AppSessionManager
import com.obdavex.model.actions.CreatorUtils
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.actions.UiActions
import com.obdavex.services.actions.api.ActionsApi
import com.obdavex.services.actions.api.model.GlobalActionsMapper
import dagger.Module
import dagger.Provides
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

@Module
class ActionsModule {

    @Provides
    internal fun provideFreshenerProvider(impl: FreshenerProviderImpl): FreshenerProvider = impl

    @Provides
    internal fun provideActionsSource(dataSource: ApiActionsSource): ActionsSource = dataSource

    @Provides
    internal fun provideGlobalActionsMapper(): GlobalActionsMapper {
        return Mappers.getMapper(GlobalActionsMapper::class.java)
    }

    @Provides
    internal fun provideGlobalActionsDao(daoFactory: ParcelDaoFactory): ParcelDao<GlobalActions> {

        return daoFactory.createParcelDao("global_actions", CreatorUtils.getGlobalActionsCreator())
    }

    @Provides
    internal fun provideUiActionsDao(daoFactory: ParcelDaoFactory): ParcelDao<UiActions> {

        return daoFactory.createParcelDao("ui_actions", CreatorUtils.getUiActionsCreator())
    }

    @Provides
    internal fun provideActionsApi(retrofit: Retrofit): ActionsApi {

        return retrofit.create(ActionsApi::class.java)
    }

    @Provides
    internal fun provideActionsService(service: ActionsRepository, manager: AppSessionManager): ActionsSync {

        // This provider has no scope annotation, so Dagger runs it, and this registration, on each
        // request for ActionsSync.
        manager.addResettable(service)
        return service
    }
}
