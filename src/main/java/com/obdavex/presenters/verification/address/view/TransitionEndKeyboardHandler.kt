/*
 * Runs the given show-keyboard callback when a transition ends, whichever transition it was.
 */
package com.obdavex.presenters.verification.address.view

import androidx.transition.Transition

internal class TransitionEndKeyboardHandler(private val showKeyboard: () -> Unit) : (Transition) -> Unit {
  override fun invoke(p1: Transition) {
    onTransitionEnd(p1)
  }

  fun onTransitionEnd(transition: Transition) {
    showKeyboard()
  }
}
