/*
 * Callable that always returns the String given at construction.
 */
package com.obdavex.presenters.phoneVerification.presenter

import java.util.concurrent.Callable

class StringCallable(private val value: String) : Callable<String> {

  override fun call(): String = value

}
