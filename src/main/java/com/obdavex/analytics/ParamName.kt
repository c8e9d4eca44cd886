/*
 * Runtime-visible label for a method parameter, readable through reflection.
 */
package com.obdavex.analytics

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.VALUE_PARAMETER
)
annotation class ParamName(val value: String)
