/*
 * Shows the CVV2 entry screen: a subtitle taken from injected arguments, a code input fed by an
 * in-app numeric keyboard, a help button and a chat options menu. Every user action goes to the
 * injected presenter. The presenter calls back into showCvvInfo and reset. The info dialog is
 * built in onCreate, so it exists before any help click can reach showCvvInfo. View wiring waits
 * until onViewCreated, because the synthetic view references only resolve once the layout has been
 * inflated.
 */
package com.obdavex.presenters.cards.cvv.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.res.ViewClickBinder
import common.ui.dialogs.alert.AlertDialogManager
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.cards.cvv.CheckCVV2Contract
import com.obdavex.presenters.cards.cvv.CheckCVV2Presenter
import com.obdavex.presenters.cards.cvv.presenter.CheckCVVArgs
import com.obdavex.utils.view.OptionsMenuListener
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject
import kotlinx.android.synthetic.main.cvv2_check_fragment.*

class CheckCVV2Fragment : BaseFragment(), CheckCVV2Contract.View {

    @Inject
    lateinit var presenter: CheckCVV2Presenter

    @Inject
    lateinit var args: CheckCVVArgs

    @Inject
    lateinit var chatMenu: OptionsMenuListener

    private lateinit var cvvInfoDialog: AlertDialogManager

    override fun getViewMapping(): ViewMapping = ViewMapping.builder().build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment never receives onCreateOptionsMenu, and the chat menu
        // would not appear.
        setHasOptionsMenu(true)
        // The dialog is configured once here under a fixed tag and reused for every help click.
        val builder = AlertDialogManager(fragmentManager, "cvv-info-dialog")
        builder.setMessage(getText(R.string.cvv2_info_dialog_message))
        builder.setPositiveButton(getText(R.string.cvv2_info_dialog_button_positive))
        // setCancelable returns the configured manager, which is what gets stored.
        cvvInfoDialog = builder.setCancelable(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        chatMenu.createOptionsMenu(menu, inflater)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // The chat menu gets the first chance to handle an item. Only unhandled items fall through
        // to the base class.
        return chatMenu.handleOptionsItem(item) || super.onOptionsItemSelectedSafe(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the fragment machinery, which adds the
        // returned view itself.
        return inflater.inflate(R.layout.cvv2_check_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewClickBinder.bindClick(btnHelp) { presenter.onHelpClicked() }
        tvSubtitle.text = args.subtitle
        // Fires with the code once the input reports that it is filled, and forwards it unchanged
        // to the presenter.
        cvvCodeInput.codeFilledListener = {
            presenter.onCvvEntered(it)
        }

        setupKeyboard()
    }

    private fun setupKeyboard() {
        // Stops the system soft keyboard from opening on focus, so input comes only from the
        // in-app keyboard.
        cvvCodeInput.setShowSoftInputOnFocus(false)
        // The left control key is hidden, and the listener ignores it anyway.
        keyboard.setCtrlLeftShown(false)
        keyboard.setListener(CvvKeyboardListener(this))
    }

    override fun showCvvInfo() {
        cvvInfoDialog.show()
    }

    override fun reset() {
        // Clears the entered code, so the user can type it again from empty.
        cvvCodeInput.text = null
    }

}
