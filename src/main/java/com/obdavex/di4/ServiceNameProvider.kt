package com.obdavex.di4

import java.util.concurrent.Callable

/**
 * Reads the name at each call() rather than at construction, so it follows the current
 * signUpSession.
 */
private class ServiceNameProvider(val serviceManager: AppSessionManager) : Callable<String> {

    override fun call() = serviceManager.signUpSession.name

}
