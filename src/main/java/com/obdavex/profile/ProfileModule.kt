/*
 * Dagger module for the profile feature: it creates Retrofit implementations of four profile APIs,
 * gets MapStruct-generated ProfileMapper and AddressMapper instances, and binds
 * ProfileServiceImpl, ProfileRepository and ProfileFreshenerProviderImpl to the interfaces that
 * other code requests.
 */
package com.obdavex.profile

import com.obdavex.di4.AppSessionManager
import com.obdavex.services.profile.api.PhoneNumberApi
import com.obdavex.services.profile.api.ProfileApi
import com.obdavex.services.profile.api.TwoFactorAuthApi
import com.obdavex.services.profile.api.UserApi
import com.obdavex.services.profile.api.model.AddressMapper
import com.obdavex.services.profile.api.model.ProfileMapper
import dagger.Module
import dagger.Provides
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

@Module
class ProfileModule {
    @Provides
    internal fun provideProfileStore(profileService: ProfileServiceImpl, manager: AppSessionManager): ProfileStore {
        // Registers the service with the session manager before handing it out; the service's
        // reset cancels its profile freshener.
        manager.addResettable(profileService)
        return profileService
    }

    @Provides
    fun provideProfileMapper(): ProfileMapper {
        // Mappers.getMapper loads the implementation MapStruct generated for this interface.
        return Mappers.getMapper(ProfileMapper::class.java)
    }

    @Provides
    fun provideTwoFactorAuthApi(retrofit: Retrofit): TwoFactorAuthApi {
        return retrofit.create(TwoFactorAuthApi::class.java)
    }

    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    @Provides
    fun provideAddressMapper(): AddressMapper {
        return Mappers.getMapper(AddressMapper::class.java)
    }

    @Provides
    fun provideProfileApi(retrofit: Retrofit): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }

    @Provides
    fun providePhoneNumberApi(retrofit: Retrofit): PhoneNumberApi {
        return retrofit.create(PhoneNumberApi::class.java)
    }

    @Provides
    internal fun provideProfileDataSource(impl: ProfileRepository): ProfileDataSource {
        return impl
    }

    @Provides
    internal fun provideFreshenerProvider(factory: ProfileFreshenerProviderImpl): ProfileFreshenerProvider {
        return factory
    }

}
