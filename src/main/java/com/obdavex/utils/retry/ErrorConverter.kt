/*
 * Picks a handler by error type: errors assignable to exClass, subclasses included, go to
 * convertFunc, and all others go to defaultValueFunc.
 */
package com.obdavex.utils.retry

internal class ErrorConverter(private val exClass: Class<*>,
                              private val convertFunc: (Throwable) -> Any?,
                              private val defaultValueFunc: (Throwable) -> Any?) : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any? {
        return if (exClass.isAssignableFrom(error.javaClass)) convertFunc(error) else defaultValueFunc(error)
    }
}
