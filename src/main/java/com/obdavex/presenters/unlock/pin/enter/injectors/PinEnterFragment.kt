/*
 * Shows the PIN entry screen and passes user actions to the injected presenter, which drives the
 * screen through the contract callbacks below. Keyboard keys edit the digits view. When the digits
 * view reports a complete PIN, the presenter's submitPin is called, and the entry is read back
 * through the pin property. The presenter then updates the screen with showTitle, showError, clear
 * and setInputState. The logout dialog is built in onCreate, so the presenter must already be
 * injected by then.
 */
package com.obdavex.presenters.unlock.pin.enter.injectors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.session.SessionManager
import com.obdavex.presenters.unlock.pin.common.LogoutDialog
import com.obdavex.presenters.unlock.pin.enter.PinEnterContract
import com.obdavex.presenters.unlock.pin.enter.PinEnterPresenter
import com.obdavex.utils.ResourceFormatter
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView
import javax.inject.Inject
import app.shimmer.invisible
import app.shimmer.visible
import kotlinx.android.synthetic.main.pin_fragment.*

class PinEnterFragment : BaseFragment(), PinEnterContract.View {
    @Inject lateinit var presenter: PinEnterPresenter

    private lateinit var logoutDialogManager: LogoutDialog

    private var pinListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bound reference reads presenter at this point, so an uninjected lateinit throws
        // here, and the !! calls throw if the fragment has no context or fragment manager yet.
        logoutDialogManager = LogoutDialog(context!!, fragmentManager!!, "pin-logout-dialog", presenter::onLogoutClicked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with this theme wrapper inflates the layout under that style
        // whatever the host's theme is.
        val inflaterWithTheme = inflater.cloneInContext(
            ContextThemeWrapper(context, R.style.Wand_AppTheme_Light_Colored)
        )
        return inflaterWithTheme.inflate(R.layout.pin_fragment, container, false)
    }

    override val pin: String
        get() = digits.getDigits()

    override fun showTitle(digitsCount: Int) {
        digits.digitsCount = digitsCount
    }

    override fun showError(attemptsLeft: Int) {
        // At zero attempts the input is hidden but keeps its layout space. Otherwise the footer
        // shows the count, passed both as the plural quantity and as the format argument, so 2
        // picks the plural form and fills in 2.
        if (attemptsLeft == 0) {
            inputPinLayout.invisible()
        } else {
            inputPinLayout.visible()
            tvFooter.text = ResourceFormatter.getQuantityText(
                requireContext(),
                R.plurals.pin_enter_caption_attempts_left_plural_format,
                attemptsLeft,
                attemptsLeft
            )
        }
    }

    override fun clear() {
        digits.clearDigits()
    }

    override fun getViewMapping(): ViewMapping = ViewMapping.builder()
        .build()

    override fun setInputState(error: Boolean, enabled: Boolean) {
        if (error) {
            setTitle(R.string.pin_enter_title_try_again)
        } else {
            setTitle(R.string.pin_enter_title_enter_pin)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener ignores the string it receives, because the presenter reads the PIN through
        // the pin property instead.
        pinListener = { presenter.submitPin() }

        keyboard.setupLeftCtrl(
            WandNumericKeyboardView.ButtonSettings(text = getString(R.string.pin_enter_button_forgot))
        )
        keyboard.setListener(object : WandNumericKeyboardView.KeyboardListener {
            // Left control is the "forgot PIN" button
            override fun onCtrlLeft() {
                presenter.onBackPressed()
            }

            override fun onCharKey(char: Char) {
                digits.appendDigit(char.toString())
            }

            override fun onCtrlRight() {
                digits.deleteLastDigit()
            }

            override fun onCtrlMiddle() {
            }
        })

        // The string passed in by the digits view is handed on to pinListener, which is set just
        // above.
        digits.setOnPinEnteredListener { pinListener?.invoke(this) }
        // Starts with the normal title, and setInputState swaps in the retry title after an error.
        setTitle(R.string.pin_enter_title_enter_pin)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dismissKeyboard() {
        logoutDialogManager.dismiss()
    }

    override fun handleBackPressed(finish: Boolean): Boolean {
        // The presenter's return value decides whether the back press is consumed.
        return presenter.onBackPressed()
    }

    fun setTitle(@StringRes titleRes: Int) {
        toolbar.setTitle(titleRes)
    }
}
