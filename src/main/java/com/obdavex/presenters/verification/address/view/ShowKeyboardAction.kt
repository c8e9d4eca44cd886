/*
 * Wraps a show-keyboard callback as a Function0 and calls it unchanged on invoke.
 */
package com.obdavex.presenters.verification.address.view

internal class ShowKeyboardAction(private val showKeyboard: () -> Unit) : Function0<Unit> {
  override fun invoke() {
    showKeyboard()
  }
}
