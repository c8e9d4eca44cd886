/*
 * Shows the sign-up form and serves as the SignUpContract view. The presenter reads the field
 * values through the email, name, password and promo properties, and drives the screen back
 * through showEmailInUseDialog, showReferrer, hidePromoButton and setLoading. The confirm button,
 * the password field's Done key and the dialog's positive button all forward to presenter methods.
 * The email-in-use dialog is built once in onCreate, and only its message is filled in on each
 * show.
 */
package com.obdavex.presenters.signUp.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixsafen.android.sdk.capture.utils.visibleIf
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.referral.ReferrerInfo
import com.obdavex.presenters.signUp.SignUpContract
import com.obdavex.presenters.signUp.SignUpInteractions
import com.obdavex.utils.cryptotag.DoneActionHandler
import com.obdavex.utils.cryptotag.NextActionHandler
import com.obdavex.utils.cryptotag.TextFieldValidator
import com.obdavex.utils.avatar.InitialsAvatar
import com.obdavex.utils.view.ViewMapping

import com.bumptech.glide.Glide
import app.common.util.optional.Optional
import common.ui.dialogs.alert.AlertDialogManager
import app.res.bindClick

import app.activity.hideKeyboard
import app.shimmer.gone
import app.shimmer.visible
import app.spans.CharAllowlistFilter
import app.spans.SpanTextBuilder
import app.spans.format
import app.ui.text.appendFilter
import app.ui.text.makeBoldDecorated
import app.ui.text.makeUnderlinesClickable

import javax.inject.Inject

import kotlinx.android.synthetic.main.sign_up_fragment.*

class SignUpFragment : BaseFragment(), SignUpContract.View {

    @Inject
    lateinit var presenter: SignUpInteractions

    private lateinit var suggestLoginDialog: AlertDialogManager

    // Pairs each input layout with its ValidatedField key. The promo field has no entry.
    override fun getViewMapping(): ViewMapping = ViewMapping.builder()
            .add(layoutFirstName, ValidatedField.FIRST_NAME)
            .add(layoutLastName, ValidatedField.LAST_NAME)
            .add(layoutEmail, ValidatedField.EMAIL)
            .add(layoutPassword, ValidatedField.PASSWORD)
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The message is left unset here because it depends on the email, which
        // showEmailInUseDialog supplies each time.
        suggestLoginDialog = AlertDialogManager(fragmentManager, "suggest-login")
                .setTitle(getText(R.string.sign_up_email_in_use_dialog_title))
                .setPositiveButton(getText(
                        R.string.sign_up_email_in_use_dialog_button_positive),
                        SuggestLoginClickListener(this))
                .setNegativeButton(getText(
                        R.string.sign_up_email_in_use_dialog_button_negative))
                .setCancelable(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sign_up_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard's next action on the email field moves focus to the password field.
        etEmail.setOnEditorActionListener(NextActionHandler({ etPassword.requestFocus() }))

        // Limits what can be typed into the email field to the characters allowed by
        // CharAllowlistFilter's default filter.
        etEmail.appendFilter(CharAllowlistFilter.createDefaultFilter())

        etPassword.setOnEditorActionListener(
                DoneActionHandler({ submit() })
        )

        // The promo field starts behind a button, and a tap swaps the button for the field and its
        // description.
        btnPromo.bindClick { _ ->
            btnPromo.gone()
            layoutPromo.visible()
            tvPromoDescription.visible()
        }
        btnConfirm.bindClick { _ -> submit() }

        // Only the four required fields are registered, so the promo field never affects whether
        // confirm is enabled.
        TextFieldValidator { isFormValid -> btnConfirm.isEnabled = isFormValid }.addFields(
                etFirstName,
                etLastName,
                etEmail,
                etPassword)

        // The two callbacks are handed to makeUnderlinesClickable in this order: onGoogleSignUp
        // first, then onFbSignUp.
        acceptTermsLabel.makeUnderlinesClickable({ presenter.onGoogleSignUp() },
                { presenter.onFbSignUp() })
    }

    // The confirm button and the Done key share this path, so the keyboard is hidden before the
    // presenter is called either way.
    private fun submit() {
        activity?.hideKeyboard()
        presenter.onTermsClicked()
    }

    override val email: String get() = etEmail.text.toString()
    override val firstName: String get() = etFirstName.text.toString()
    override val lastName: String get() = etLastName.text.toString()
    override val password: String get() = etPassword.text.toString()
    override val promoCode: String get() = etPromo.text.toString()
    // The checkbox is an opt-out. Checked means not subscribed, so its state is inverted.
    override fun isNewsLettersSubscribed(): Boolean = !cancelNewsLettersCheckBox.isChecked

    override fun showEmailInUseDialog(email: String) {
        val template = getText(R.string.sign_up_email_in_use_dialog_message)
        val bold = SpanTextBuilder.createWithSpans(email, StyleSpan(Typeface.BOLD))
        // The "%s" placeholder in the template is replaced by the bold email span, so the email is
        // the only bold part of the message.
        val message = template.format("%s", bold)
        suggestLoginDialog.setMessage(message)
        suggestLoginDialog.show()
    }

    override fun hidePromoButton() {
        btnPromo.gone()
    }

    // An empty Optional hides the whole referral group.
    override fun showReferrer(info: Optional<ReferrerInfo>) {

        if (info.isPresent) {

            cgReferral.visible()

            val referrerInfo = info.get()

            // Without an avatar URL, or if the image can't be bound, the initials avatar is shown instead.
            referrerInfo.avatarInfo
                    ?.let { url ->
                        Glide.with(requireContext()).load(url)
                                .circleCrop()
                                .error(InitialsAvatar(context!!, referrerInfo.initials))
                                .dontAnimate()
                                .into(ivReferrer)
                    }
                    ?: ivReferrer.setImageDrawable(InitialsAvatar(context!!, referrerInfo.initials))

            // The "@" marker in the template is replaced by the referrer's full name, and
            // makeBoldDecorated then styles the result.
            tvReferralWelcomeMessage.text = getText(R.string.sign_up_caption_referral_welcome_format)
                    .format("@", referrerInfo.fullName)
            tvReferralWelcomeMessage.makeBoldDecorated(R.style.Wand_TextAppearance_BodyHighlighted)

        } else {
            cgReferral.gone()
        }
    }

    // The spinner and the form are never shown together: true shows only the progress view, and
    // false shows only the form.
    override fun setLoading(isLoading: Boolean) {
        progress.visibleIf(isLoading)
        constraintLayout.visibleIf(!isLoading)
    }
}
