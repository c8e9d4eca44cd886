/*
 * Routes the phone entry screen's numeric keyboard into the phone input. Digits are inserted
 * through the input, the left control inserts a plus sign, the right control deletes the character
 * before the cursor, and the middle control does nothing.
 */
package com.obdavex.presenters.phoneVerification.view

import com.obdavex.ViewIds
import com.garnodor.wand.phone.WandPhoneInput
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView

class PhoneKeyboardListener(private val fragment: EnterPhoneFragment) :
  WandNumericKeyboardView.KeyboardListener {

  override fun onCharKey(char: Char) {
    fragment.requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).insertChar(char)
  }

  override fun onCtrlLeft() {
    fragment.requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).insertString("+")
  }

  override fun onCtrlRight() {
    val editText = fragment.requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput)
    val selectionStart = editText.selectionStart
    // A cursor at 0 has nothing before it, so nothing is deleted. Otherwise exactly one character
    // goes; for example, a cursor at 5 removes index 4.
    if (selectionStart > 0) {
      fragment.requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).text?.delete(selectionStart - 1, selectionStart)
    }
  }

  override fun onCtrlMiddle() {}

}
