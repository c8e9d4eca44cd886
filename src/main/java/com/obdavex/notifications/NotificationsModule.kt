/*
 * Provider methods for the notification feature: each one either builds an implementation or binds
 * one to its interface, and the store is also registered with the session manager as resettable.
 */
package com.obdavex.notifications

import com.obdavex.di4.AppSessionManager
import com.obdavex.services.notifications.api.NotificationsApi
import com.obdavex.services.notifications.api.model.NotificationsMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class NotificationsModule {

	fun registerService(notificationsService: NotificationsStoreImpl, sessionManager: AppSessionManager): NotificationsStore {
		sessionManager.addResettable(notificationsService)
		return notificationsService
	}

	fun provideMapper(): NotificationsMapper {
		// MapStruct returns the generated implementation of the mapper interface.
		return Mappers.getMapper(NotificationsMapper::class.java)
	}

	fun provideApi(retrofit: Retrofit): NotificationsApi {
		// Retrofit builds a proxy that turns the interface's annotated methods into HTTP calls.
		return retrofit.create(NotificationsApi::class.java)
	}

	fun provideRepository(impl: NotificationsRepositoryImpl): NotificationsRepository {
		return impl
	}

	fun provideSyncFactory(freshenerFactory: NotificationSyncFactoryImpl): NotificationSyncFactory {
		return freshenerFactory
	}

}
