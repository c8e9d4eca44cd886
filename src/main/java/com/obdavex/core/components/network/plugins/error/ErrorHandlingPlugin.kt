/*
 * Gives each request a transformer that sends upstream errors to ObdavexErrorHandler.
 */
package com.obdavex.core.components.network.plugins.error

import com.obdavex.core.components.network.retrofit.TransformerPlugin

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import okhttp3.Request

class ErrorHandlingPlugin : TransformerPlugin {

    companion object {

        /**
         * Declared as a companion extension so ErrorResumeTransformer can reach the private
         * createErrorHandler.
         */
        fun ErrorHandlingPlugin.getErrorHandler(): (Throwable) -> Observable<Any> {
            return createErrorHandler()
        }
    }

    /**
     * The request is ignored, and every call builds a new transformer.
     */
    override fun createTransformer(request: Request): ObservableTransformer<*, *> {
        return ErrorResumeTransformer(this)
    }

    private fun createErrorHandler(): (Throwable) -> Observable<Any> {
        return ObdavexErrorHandler
    }
}
