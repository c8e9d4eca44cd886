/*
 * Turns a spinner selection into a call to the layout's restoreInputState, ignoring the position
 * and the item.
 */
package com.garnodor.wand.spinner

internal class SelectionCallback(private val layout: WandSpinnerInputLayout) :
  (Int, Any?) -> Unit {

  override fun invoke(position: Int, item: Any?) {
    layout.restoreInputState()
  }
}
