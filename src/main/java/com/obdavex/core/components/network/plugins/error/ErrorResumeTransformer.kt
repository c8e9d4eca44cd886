/*
 * Replaces any upstream error with the observable built by the plugin's error handler, so
 * subscribers see whatever error that handler emits instead.
 */
package com.obdavex.core.components.network.plugins.error

import com.obdavex.core.components.network.plugins.error.ErrorHandlingPlugin.Companion.getErrorHandler

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal class ErrorResumeTransformer(
    private val plugin: ErrorHandlingPlugin
) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): Observable<Any> {
        return upstream.onErrorResumeNext(FunctionErrorMapper(plugin.getErrorHandler()))
    }
}
