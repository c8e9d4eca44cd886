/*
 * Screen where the user types the verification code on an in-layout numeric keyboard. It shows a
 * caption with the code length and the phone number, submits on its own when the code input fills,
 * and offers a resend button. onViewCreated wires the input, keyboard and button, and the
 * presenter then drives the screen through the View contract: it sets phoneNumber, toggles the
 * skip control, and reads or clears the code. The phone number lives in a @State field, so the
 * matching StateSaver keeps it across state saves.
 */
package com.obdavex.presenters.phoneVerification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.activity.hideKeyboard
import com.evernote.android.state.State
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.presenters.phoneVerification.PhoneVerificationContract
import com.obdavex.presenters.phoneVerification.PhoneVerificationPresenterContract
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.pin.WandCodeInput
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView
import app.res.bindClick
import javax.inject.Inject

class PhoneVerificationEnterCodeFragment : BaseFragment(), PhoneVerificationContract.View {

  @Inject
  lateinit var presenter: PhoneVerificationPresenterContract

  @Inject
  lateinit var phoneNumberUtil: PhoneNumberUtil

  @Inject
  lateinit var inAppPush: InAppPush

  /**
   * Backing field for phoneNumber, saved under the key "_phoneNumber" and null until set.
   */
  @State
  var _phoneNumber: PhoneNumber? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.phone_verification_enter_code_fragment, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both setup steps need the inflated view, which requireView provides only after onCreateView
    // has returned it.
    setupCodeInput()
    setupKeyboard()

    // The resend button hides the keyboard, then asks the presenter for a new code;
    // showCodeSentMessage is the matching success notice.
    requireView().findViewById<Button>(ViewIds.btnCallToAction)
      .bindClick {
      activity?.hideKeyboard()
      presenter.resendCode()
    }

    // The caption is filled once here; later phoneNumber changes refresh it through the setter.
    updateCaption()
  }

  private fun updateCaption() {
    // INTERNATIONAL format gives a leading plus, the country code and grouped digits. A null
    // number passes null into the caption string.
    val formattedPhone = phoneNumber?.let {
      phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    }

    // The code length goes in as text, so 6 becomes "6", followed by the formatted number.
    requireView().findViewById<TextView>(ViewIds.tvCaption).text = getString(
      R.string.phone_verification_enter_code_caption, presenter.getCodeLength().toString(),
      formattedPhone
    )
  }

  private fun setupCodeInput() {
    requireView().findViewById<WandCodeInput>(ViewIds.verificationCodeInput).apply {
      // maxLength follows the presenter's code length, and codeFilledListener is set to
      // submitCode, so verification starts from the input itself without a confirm button.
      maxLength = presenter.getCodeLength()
      groupSize = 1
      codeFilledListener = {
        submitCode()
      }
    }
  }

  private fun setupKeyboard() {
    // The system soft keyboard stays hidden on focus, so the numeric keyboard view is the only way
    // to type the code.
    requireView().findViewById<WandCodeInput>(ViewIds.verificationCodeInput).setShowSoftInputOnFocus(false)
    requireView().findViewById<WandNumericKeyboardView>(ViewIds.keyboard)
      .setListener(CodeKeyboardListener(this))
  }

  /**
   * The setter calls updateCaption, which uses requireView, so setting the number before
   * onCreateView or after the view is destroyed throws.
   */
  override var phoneNumber: PhoneNumber?
    get() = _phoneNumber
    set(number) {
      this._phoneNumber = number
      updateCaption()
    }

  override fun setRegionCode(country: String) {
  }

  override fun setSkippable(value: Boolean) {
    // The skip label is applied only when enabling; visibility always follows value. Pressing the
    // control calls the presenter's goBack through CodeKeyboardListener.
    if (value) {
      requireView().findViewById<WandNumericKeyboardView>(ViewIds.keyboard)
        .setupLeftCtrl(
          WandNumericKeyboardView.ButtonSettings(
            text = getString(R.string.phone_verification_enter_code_button_skip)
          )
        )
    }
    requireView().findViewById<WandNumericKeyboardView>(ViewIds.keyboard).setCtrlLeftShown(value)
  }

  override fun showCodeSentMessage() {
    inAppPush.showSuccess(getText(R.string.phone_verification_enter_code_success_code_resent))
  }

  /**
   * Returns whatever is typed so far, which may be shorter than the code length.
   */
  override fun getCode(): String = requireView().findViewById<WandCodeInput>(ViewIds.verificationCodeInput).text.toString()

  override fun clearCode() {
    // PhoneVerificationErrorHandler calls this through the presenter's view on any error, so the
    // user retypes the whole code.
    requireView().findViewById<WandCodeInput>(ViewIds.verificationCodeInput).setText("")
  }

  /**
   * Links the code input to ValidatedField.CODE, the only entry in the mapping.
   */
  override fun getViewMapping(): ViewMapping =
    ViewMapping.builder()
      .add(requireView().findViewById<WandCodeInput>(ViewIds.verificationCodeInput), ValidatedField.CODE)
      .build()

  private fun submitCode() {
    // The keyboard is hidden before verification starts, the same order the resend click uses.
    activity?.hideKeyboard()
    presenter.verifyCode()
  }
}
