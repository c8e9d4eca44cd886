/*
 * Shows a confirmation-code entry screen and forwards a filled code to
 * EnterConfirmationCodePresenter. Digits come from an on-screen numeric keyboard view rather than
 * the system keyboard. presenter and uiHandler are lateinit and must be set before onViewCreated
 * runs, because that method uses both. The underlined part of the title sends FAQ taps to the
 * presenter. reset and setLoading let the presenter clear the input or change whether it is
 * enabled.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.countdown.ActionScheduler
import com.obdavex.presenters.checkout.confirmation.codeEnter.EnterConfirmationCodeContract
import com.obdavex.presenters.checkout.confirmation.codeEnter.EnterConfirmationCodePresenter
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView
import app.ui.text.makeUnderlineClickable
import kotlinx.android.synthetic.main.linked_card_confirmation_enter_code_fragment.*

class EnterConfirmationCodeFragment : BaseFragment(), EnterConfirmationCodeContract.View {

  lateinit var presenter: EnterConfirmationCodePresenter

  lateinit var uiHandler: ActionScheduler

  override fun getViewMapping(): ViewMapping {
      val builder = ViewMapping.builder()
      // codeInput is the only view mapped, and it is paired with ValidatedField.CODE.
      builder.add(codeInput, ValidatedField.CODE)
      return builder.build()
    }

  private fun setupKeyboard() {
    // Stops the system soft keyboard from opening when codeInput gains focus, so the keyboard view
    // below supplies the digits.
    codeInput.showSoftInputOnFocus = false
    keyboard.setCtrlLeftShown(false)
    keyboard.setListener(object : WandNumericKeyboardView.KeyboardListener {
      override fun onCtrlLeft() {
      }

      override fun onCharKey(char: Char) {
        // Appends at the end of the text whatever the cursor position, unlike the delete key,
        // which works at the cursor.
        codeInput.append(char.toString())
      }

      // Removes the character just before the cursor
      override fun onCtrlRight() {
        val prevCursor = codeInput.selectionStart

        // Skips deletion when the cursor is at the start (0) or there is no selection (-1). With
        // the cursor at 3, the range 2 to 3 is removed.
        if (prevCursor > 0) {
          codeInput.text?.delete(prevCursor - 1, prevCursor)
        }
      }

      override fun onCtrlMiddle() {}
    })
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    activity?.setTitle(R.string.linked_card_confirmation_activity_label)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.linked_card_confirmation_enter_code_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    tvTitle.makeUnderlineClickable {
      presenter.onFaqClicked()
    }

    // Each code that codeInput's listener reports goes straight to confirmCode.
    codeInput.codeFilledListener = { presenter.confirmCode(it) }
    uiHandler.post { codeInput.requestFocus() }

    setupKeyboard()
  }

  override fun reset() {
    // Passing null clears the input to empty text.
    codeInput.setText(null)
  }

  override fun setLoading(loading: Boolean) {
    codeInput.isEnabled = loading
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
