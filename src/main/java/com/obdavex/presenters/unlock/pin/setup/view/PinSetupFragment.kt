/*
 * Hosts the PIN digits view and numeric keyboard and serves as the presenter's view. The first
 * full entry is kept in firstPin, which the presenter reads as pinConfirmation, while pin reads
 * the digits currently shown. setProgressVisible moves to the confirm step and setKeyboardVisible
 * back to entry; presenter is read only when a key or full entry arrives.
 */
package com.obdavex.presenters.unlock.pin.setup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evernote.android.state.State
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.presenters.unlock.pin.setup.PinSetupContract
import com.obdavex.presenters.unlock.pin.setup.PinSetupPresentable
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.pin.WandPinDigitsView
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView

class PinSetupFragment : BaseFragment(), PinSetupContract.View {

    /**
     * Zero until showMessage sets the length; saved so onViewCreated can reapply it after
     * recreation.
     */
    @State
    var _digitsCount = 0

    /**
     * Null or empty means the user is at the first entry step.
     */
    @State
    var firstPin: String? = null

    lateinit var presenter: PinSetupPresentable

    override val pin: String
        get() = view!!.findViewById<WandPinDigitsView>(ViewIds.digits).getDigits()

    override val pinConfirmation: String?
        get() = firstPin

    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder().build()
    }

    override fun showMessage(digitsCount: Int) {
        _digitsCount = digitsCount
        view!!.findViewById<WandPinDigitsView>(ViewIds.digits).digitsCount = _digitsCount
    }

    override fun setNextEnabled(enabled: Boolean) {
        if (enabled) {
            view!!.findViewById<WandNumericKeyboardView>(ViewIds.keyboard)
                    .setupLeftCtrl(WandNumericKeyboardView.ButtonSettings(text = getString(R.string.pin_setup_button_skip)))
        } else {
            view!!.findViewById<WandNumericKeyboardView>(ViewIds.keyboard)
                    .setupLeftCtrl(WandNumericKeyboardView.ButtonSettings(text = getString(R.string.pin_setup_button_cancel)))
        }
    }

    /**
     * Whatever isVisible is, stores the current digits as firstPin and shows the confirm title;
     * only true also clears the digits for the second entry.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        firstPin = pin
        setTitle(R.string.pin_setup_title_confirm_pin)

        if (isVisible) {
            view!!.findViewById<WandPinDigitsView>(ViewIds.digits).clearDigits()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pin_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when zero, since the count comes from the presenter's first bind and is only
        // known after that.
        if (_digitsCount > 0)
            view.findViewById<WandPinDigitsView>(ViewIds.digits).digitsCount = _digitsCount

        view.findViewById<WandNumericKeyboardView>(ViewIds.keyboard).setListener(PinKeyboardListener(this))
        // Fires presenter.clearPinFields whenever the digits view reports a full entry.
        view.findViewById<WandPinDigitsView>(ViewIds.digits).setOnPinEnteredListener { presenter.clearPinFields() }
    }

    /**
     * Drops any stored first entry, so the next full entry is treated as the first again.
     */
    override fun setKeyboardVisible(isVisible: Boolean) {
        firstPin = null

        setTitle(R.string.pin_setup_title_enter_pin)

        if (isVisible) {
            view!!.findViewById<WandPinDigitsView>(ViewIds.digits).clearDigits()
        }
    }

    private fun setTitle(titleRes: Int) {
        activity?.setTitle(titleRes)
    }

}
