/*
 * Shows the change-password form, enables its Done menu item according to the TextFieldValidator's
 * validity callback, and hands submission to the injected presenter. Both the Done item and the
 * keyboard's done action go through submitPassword. The menu item and the validator are created in
 * separate lifecycle callbacks, so onCreateOptionsMenu re-notifies the validator's listener when
 * the validator already exists. The presenter drives whether the old-password field and the info
 * message are shown through the view contract.
 */
package com.obdavex.presenters.authRecovery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.activity.hideKeyboard
import app.shimmer.gone
import app.shimmer.setVisible
import app.shimmer.visible
import app.wand.inputlayout.WandInputLayout
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.presenters.authRecovery.ChangePasswordContract
import com.obdavex.presenters.authRecovery.EmailRecoveryPresenter
import com.obdavex.utils.cryptotag.DoneActionHandler
import com.obdavex.utils.cryptotag.TextFieldValidator
import com.obdavex.utils.view.ViewMapping
import kotlinx.android.synthetic.main.change_password_fragment.*
import javax.inject.Inject

class ChangePasswordFragment : BaseFragment(), ChangePasswordContract.View {

    @Inject lateinit var presenter: EmailRecoveryPresenter

    /**
     * This is null until onCreateOptionsMenu runs, and the validity listener uses a safe call, so
     * changes reported before then are dropped.
     */
    private var doneMenuItem: MenuItem? = null
    private lateinit var inputFilledWatcher: TextFieldValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_button_menu, menu)
        doneMenuItem = menu.findItem(R.id.done)
        // The menu can be inflated after the view exists, and notifying again applies the current
        // validity to the freshly inflated Done item instead of leaving whatever state the menu
        // resource gives it.
        if (::inputFilledWatcher.isInitialized) {
            inputFilledWatcher.notifyListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.change_password_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etPassword.setOnEditorActionListener(DoneActionHandler { submitPassword() })

        // Only the new password is watched at first, and setOldPasswordVisible adds or removes the
        // old-password field.
        inputFilledWatcher = TextFieldValidator().apply {
            addFields(etPassword)
        }
        inputFilledWatcher.setOnValidityChanged { doneMenuItem?.isEnabled = it }
    }

    /**
     * Pairs each input layout with the ValidatedField key it stands for.
     */
    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
            .apply {
                add(layoutPassword, ValidatedField.PASSWORD)
                add(layoutOldPassword, ValidatedField.OLD_PASSWORD)
            }
            .build()
    }

    /**
     * Adding or removing etOldPassword in step with its layout's visibility keeps the validator
     * watching only the fields that are shown.
     */
    override fun setOldPasswordVisible(show: Boolean) {
        layoutOldPassword.setVisible(show)
        inputFilledWatcher.apply {
            if (show) addFields(etOldPassword)
            else removeFields(etOldPassword)
        }
    }

    override fun getPassword(): String {
        return etPassword.text.toString()
    }

    override fun getConfirmPassword(): String {
        return etOldPassword.text.toString()
    }

    /**
     * A null resource id hides the message view, while a non-null one sets its text before the
     * view is made visible.
     */
    override fun showErrorMessage(message: Int?) {
        if (message != null) {
            tvInfoMessage.setText(message)
            tvInfoMessage.visible()
        } else {
            tvInfoMessage.gone()
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.done -> {
                submitPassword()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each attempt resets the password layout to the NORMAL input state and hides the keyboard
     * before the presenter is asked to proceed, so any earlier state on the layout is cleared.
     */
    private fun submitPassword() {
        layoutPassword.setInputState(WandInputLayout.InputState.NORMAL)
        activity?.hideKeyboard()
        presenter.onEmailRecoveryRequested()
    }
}
