/*
 * Routes the code screen's numeric keyboard into the fragment. Digits are appended to the end of
 * the code input, whatever the cursor position. The left control asks the presenter to go back,
 * the right control deletes backwards, and the middle control does nothing.
 */
package com.obdavex.presenters.phoneVerification.view

import com.obdavex.ViewIds
import com.garnodor.wand.pin.WandCodeInput
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView

class CodeKeyboardListener(private val fragment: PhoneVerificationEnterCodeFragment) : WandNumericKeyboardView.KeyboardListener {
  override fun onCharKey(char: Char) {
    fragment.requireView().findViewById<WandCodeInput>(ViewIds.verificationCodeInput).append(char.toString())
  }

  override fun onCtrlLeft() {
    fragment.presenter.goBack()
  }

  override fun onCtrlRight() {
    val editText = fragment.requireView().findViewById<WandCodeInput>(ViewIds.verificationCodeInput)
    val selectionStart = editText.selectionStart
    // Deletes only the character before the cursor. For example, a cursor at 3 removes index 2,
    // and a cursor at 0 changes nothing.
    if (selectionStart > 0) {
      editText.text?.delete(selectionStart - 1, selectionStart)
    }
  }

  override fun onCtrlMiddle() {}

}
