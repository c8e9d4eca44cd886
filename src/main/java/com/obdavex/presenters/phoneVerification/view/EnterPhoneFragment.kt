package com.obdavex.presenters.phoneVerification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.activity.hideKeyboard
import app.res.bindClick
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.presenters.phoneVerification.PhoneVerificationContract
import com.obdavex.presenters.phoneVerification.PhoneVerificationPresenterContract
import com.obdavex.utils.cryptotag.DoneActionHandler
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.phone.WandPhoneInput
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView
import com.telvobex.ui.phone.Countries
import javax.inject.Inject

/**
 * First step of phone verification: the number is typed on the numeric keyboard and sent to
 * request a code. This screen has no code field, so the code reads as empty.
 */
class EnterPhoneFragment : BaseFragment(), PhoneVerificationContract.View {

  @Inject
  lateinit var presenter: PhoneVerificationPresenterContract

  @Inject
  lateinit var phoneNumberUtil: PhoneNumberUtil

  @Inject
  lateinit var inAppPush: InAppPush

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.phone_verification_enter_phone_fragment, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).apply {
      // The on-screen keyboard types into the field, so focus must not raise the system one.
      setShowSoftInputOnFocus(false)
      setOnEditorActionListener(DoneActionHandler(DeferredPhoneInputAction(this@EnterPhoneFragment)))
    }
    requireView().findViewById<WandNumericKeyboardView>(ViewIds.keyboard)
      .setListener(PhoneKeyboardListener(this))
    requireView().findViewById<Button>(ViewIds.btnCallToAction).bindClick { submit() }
  }

  override var phoneNumber: PhoneNumber?
    get() = requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).getPhoneNumber()
    set(value) {
      // The country list loads asynchronously; the callback sets the country, then the number.
      value?.let { Countries.load(context, PhoneCountryCallback(this, it)) }
    }

  override fun setRegionCode(regionCode: String) {
    Countries.load(context, CountryCodeCallback(this, regionCode))
  }

  /**
   * Skipping is offered on the code screen's keyboard; this screen's left key types "+".
   */
  override fun setSkippable(isSkippable: Boolean) {
  }

  override fun getCode(): String = ""

  override fun showCodeSentMessage() {
    inAppPush.showSuccess(getText(R.string.verification_code_sent_successfully))
  }

  override fun clearCode() {
  }

  override fun getViewMapping(): ViewMapping =
    ViewMapping.builder()
      .add(requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput), ValidatedField.PHONE)
      .build()

  fun submit() {
    activity?.hideKeyboard()
    presenter.requestCode()
  }
}
