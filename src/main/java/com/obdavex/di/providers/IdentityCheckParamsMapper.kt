/*
 * Pairs the token response from the identity-check start call with the use case's API key to build
 * the parameters returned by startIdentityCheck.
 */
package com.obdavex.di.providers

import com.obdavex.model.identityCheck.IdentityCheckParams
import com.obdavex.model.identityCheck.IdentityCheckTokenResponse
import io.reactivex.functions.Function

internal class IdentityCheckParamsMapper(private val useCase: IdentityCheckUseCase) : Function<IdentityCheckTokenResponse, IdentityCheckParams> {
    override fun apply(it: IdentityCheckTokenResponse): IdentityCheckParams = IdentityCheckParams(it, useCase.apiKey)
}
