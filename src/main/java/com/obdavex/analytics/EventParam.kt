/*
 * Names the event parameter that a method argument is sent under. It needs RUNTIME retention
 * because AnnotationEventHandler reads it through reflection.
 */
package com.obdavex.analytics

import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class EventParam(val name: String)
