/*
 * Screen where the user types a two-factor code on an in-app numeric keyboard and submits it.
 * Keystrokes append to or trim the code field, whose maximum length comes from the presenter.
 * Filling the field hides the keyboard and calls onSubmitRequested. Paste, resend and support
 * actions are forwarded to the presenter. showTask and hideTask swap the progress bar with the
 * paste button and toggle input.
 */
package com.obdavex.presenters.twoFactor.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.activity.hideKeyboard
import app.shimmer.disable
import app.shimmer.enable
import app.shimmer.gone
import app.shimmer.visible
import app.ui.text.makeUnderlinesClickable
import app.ui.text.textSafe
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView
import javax.inject.Inject
import kotlinx.android.synthetic.main.enter_two_factor_code_fragment.*
import app.res.bind

open class EnterTwoFactorCodeFragment : BaseFragment(), EnterTwoFactorCodeContract.View {

    @Inject
    lateinit var presenter: TwoFactorCodePresenter

    /**
     * Read from the presenter on every access, so the presenter must already be injected when
     * onViewCreated uses it.
     */
    private val maxCodeLength: Int
        get() = presenter.getCodeLength()

    protected open fun setupInfoLabel() {
        infoLabel.makeUnderlinesClickable(
            { requestResend() },
            { requestSupport() }
        )
    }

    private fun hideKeyboardAndSubmit() {
        activity?.hideKeyboard()
        presenter.onSubmitRequested()
    }

    private fun requestResend() = presenter.onResendRequested()

    private fun requestSupport() = presenter.onSupportRequested()

    override fun getViewMapping(): ViewMapping =
        ViewMapping.builder().apply {
            add(codeInputView, ValidatedField.CODE)
        }.build()

    /**
     * Backed directly by the input field's text, so setting it replaces whatever the user typed.
     */
    override var code: String
        get() = codeInputView.text.toString()
        set(value) {
            codeInputView.setText(value)
        }

    override fun clearCode() {
        codeInputView.setText(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.enter_two_factor_code_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInfoLabel()

        codeInputView.run {
            maxLength = maxCodeLength
            codeFilledListener = {
                hideKeyboardAndSubmit()
            }
            // The system keyboard stays hidden on focus because input comes from the in-app
            // numeric keyboard.
            showSoftInputOnFocus = false
            requestFocus()
        }

        pasteButton.bind {
            presenter.onPasteRequested()
        }

        keyboard.setListener(object : WandNumericKeyboardView.KeyboardListener {
            override fun onCharKey(char: Char) {
                codeInputView.append(char.toString())
            }

            // The left and middle control keys do nothing; the left one is also hidden after
            // setup.
            override fun onCtrlLeft() = Unit

            override fun onCtrlMiddle() = Unit

            // Acts as backspace by removing the last character, so "1234" becomes "123"; an empty
            // field is left unchanged.
            override fun onCtrlRight() {
                val codeLength = codeInputView.textSafe.length
                if (codeLength > 0) {
                    codeInputView.text?.delete(codeLength - 1, codeLength)
                }
            }
        })
        keyboard.setCtrlLeftShown(false)
    }

    /**
     * Hides the paste button and disables both views so the code cannot change while a task runs;
     * the task argument is not used.
     */
    override fun showTask(task: ProgressTask) {
        progressBar.visible()
        pasteButton.gone()

        listOf<TextView>(
            codeInputView,
            pasteButton
        ).disable()
    }

    override fun hideTask(task: ProgressTask) {
        progressBar.gone()
        pasteButton.visible()

        listOf<TextView>(
            codeInputView,
            pasteButton
        ).enable()
    }
}
