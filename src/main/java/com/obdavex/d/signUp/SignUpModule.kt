/*
 * Binds the sign-up API and the remote data source, and exposes SignUpService as the repository.
 */
package com.obdavex.d.signUp

import com.obdavex.services.signUp.api.SignUpApi
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
class SignUpModule {

    @Provides
    @Reusable
    fun provideSignUpApi(retrofit: Retrofit): SignUpApi = retrofit.create(SignUpApi::class.java)

    @Reusable
    @Provides
    fun provideSignUpDataSource(impl: SignUpRemoteDataSource): SignUpDataSource = impl

    @Reusable
    @Provides
    fun provideSignUpRepository(signUpService: SignUpService): SignUpRepository = signUpService
}
