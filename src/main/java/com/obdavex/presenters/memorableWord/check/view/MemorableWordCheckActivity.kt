/*
 * Hosts the memorable-word check flow in a layout with a fragment container and a centred progress
 * bar, which it shows or hides when the presenter asks. Errors open a logout dialog, and
 * confirming that dialog asks the presenter to log out and open login. Back presses go to the
 * presenter first. Menu creation and item selection go to the injected chatMenu before the base
 * class.
 */
package com.obdavex.presenters.memorableWord.check.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import app.shimmer.gone
import app.shimmer.visible
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.memorableWord.check.CheckMemorableWordFlowContract
import com.obdavex.presenters.memorableWord.check.MemorableWordCheckFlowPresenter
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckFlowArgs
import com.obdavex.presenters.unlock.pin.common.LogoutDialog
import com.obdavex.utils.view.OptionsMenuListener
import javax.inject.Inject

class MemorableWordCheckActivity : BaseActivity(), CheckMemorableWordFlowContract.View, PresenterProvider<MemorableWordCheckFlowPresenter> {

    @Inject override lateinit var presenter : MemorableWordCheckFlowPresenter
    @Inject lateinit var chatMenu : OptionsMenuListener
    @Inject lateinit var args      : MemorableWordCheckFlowArgs

    private lateinit var logoutDialog: LogoutDialog

    /**
     * Each call looks the progress bar up by id again, because no reference to it is kept.
     */
    override fun showLoading() = findViewById<ProgressBar>(ViewIds.progressBar).visible()
    override fun hideLoading() = findViewById<ProgressBar>(ViewIds.progressBar).gone()

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment_and_center_progress)
        // The dialog must exist before showError can be called. The lambda reads presenter only
        // when the dialog's action fires, not while the dialog is being built.
        logoutDialog = LogoutDialog(
            this, supportFragmentManager!!, "memword-disagree-dialog",
            { presenter.logoutAndOpenLogin() }, R.string.memword_check_logout_dialog_message
        )
        enableHomeButtons()
        setTitle(args.titleResId)
    }

    override fun onBackPressed() {
        // The default back behaviour runs only when the presenter returns false, meaning it did
        // not consume the press.
        if (!presenter.onBackPressed())
            super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        chatMenu.createOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    override fun showError() {
        logoutDialog.show()
    }

    /**
     * chatMenu gets the first chance at each item, and the base handler runs only when chatMenu
     * returns false.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem) =
        chatMenu.handleOptionsItem(item) || super.onOptionsItemSelectedSafe(item)
}
