/*
 * Open factory that wraps a NetworkLoggerImpl in a LoggingInterceptor, so subclasses can supply
 * another interceptor.
 */
package com.obdavex.core.components.network.api

open class LoggingInterceptorFactory {

    open fun createInterceptor(networkLogger: NetworkLoggerImpl) = LoggingInterceptor(networkLogger)

}
