package com.obdavex.presenters.accounts.changes

import io.reactivex.functions.Consumer

/**
 * Wraps a Kotlin function as an RxJava [Consumer].
 */
internal class FunctionConsumer<T>(private val function: (T) -> Unit): Consumer<T> {

  /**
   * Each accepted value is passed unchanged to the wrapped function.
   */
  override fun accept(value: T) = function.invoke(value)

}
