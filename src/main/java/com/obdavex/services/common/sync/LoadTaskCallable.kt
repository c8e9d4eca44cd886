/*
 * Adapts a Kotlin function to Callable so Single.fromCallable can invoke it lazily.
 */
package com.obdavex.services.common.sync

import java.util.concurrent.Callable

internal class LoadTaskCallable<T>(private val loadTask: () -> T) : Callable<T> {

    override fun call(): T = loadTask()
}
