/*
 * Dagger wiring for validation rules: a parcel dao, the MapStruct mapper, the Retrofit API, and
 * bindings of each interface to its implementation. The service binding also registers the cached
 * service with the session manager so that it can be reset.
 */
package com.obdavex.di.validation

import com.obdavex.di4.AppSessionManager
import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.db.common.parcel.ParcelDaoFactory
import com.obdavex.model.validation.CreatorUtils
import com.obdavex.model.validation.StaticValidationRules
import com.obdavex.services.validationRules.api.ValidationRulesApi
import com.obdavex.services.validationRules.api.model.ValidationRulesMapper
import dagger.Module
import dagger.Provides
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

@Module
class ValidationRulesModule {

    @Provides
    fun provideValidationRulesDao(daoFactory: ParcelDaoFactory): ParcelDao<StaticValidationRules> {
        val creator = CreatorUtils.getStaticValidationRulesCreator()
        // Rules are stored under the name "validation_rules", and the creator is used to rebuild
        // StaticValidationRules from storage.
        return daoFactory.createParcelDao("validation_rules", creator)
    }

    @Provides
    fun provideValidationRulesService(service: CachedValidationRulesService, userScopeServiceManager: AppSessionManager): ValidationRulesService {
        // Registered as Resettable so that session resets reach reset(), which cancels the
        // Freshener; this runs each time the binding is provided.
        userScopeServiceManager.addResettable(service)
        return service
    }

    @Provides
    fun provideValidationRulesMapper(): ValidationRulesMapper =
        Mappers.getMapper(ValidationRulesMapper::class.java)

    @Provides
    fun provideValidationRulesApi(retrofit: Retrofit): ValidationRulesApi = retrofit.create(ValidationRulesApi::class.java);

    @Provides
    fun provideValidationRulesSource(impl: ValidationRulesRepository): ValidationRulesSource {
        return impl
    }

    @Provides
    fun provideFreshenerProvider(impl: FreshenerProviderImpl): FreshenerProvider {
        return impl
    }
}
