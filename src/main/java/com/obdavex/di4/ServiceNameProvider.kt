package com.obdavex.di4

import java.util.concurrent.Callable

/**
 * Reads the pin the sign-up session holds (its confirmation code) at each call() rather than at
 * construction, so it follows the current signUpSession.
 */
internal class ServiceNameProvider(val serviceManager: AppSessionManager) : Callable<String> {

    override fun call() = serviceManager.signUpSession.confirmationCode

}
