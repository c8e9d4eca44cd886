/*
 * Hosts the identity verification flow: one fragment container with a centred progress bar, plus a
 * logout item in the options menu. The presenter drives the screen through setLogoutVisible and
 * finishSetupScreen. The logout flag lives in a saved field, so it can be applied whether the menu
 * is built before or after the presenter sets it. Back presses are filtered by asking the
 * presenter whether verification is still required.
 */
package com.obdavex.presenters.verification.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.shimmer.gone
import app.shimmer.visible
import com.evernote.android.state.State
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.unlock.pin.common.LogoutDialog
import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.presenters.verification.VerificationFlowView
import com.obdavex.presenters.verification.poi.IdentityVerificationContract
import kotlinx.android.synthetic.main.activity_with_fragment_and_center_progress.*

class VerificationFlowActivity
    : BaseActivity(), VerificationFlowContract.View, IdentityVerificationContract.View,
    PresenterProvider<VerificationFlowView> {

    lateinit var router: VerificationFlowContract.Router

    override lateinit var presenter: VerificationFlowView

    // Restored by the state library after recreation, so the menu keeps its logout state without a
    // fresh setLogoutVisible call.
    @State
    private var isLogoutVisible = false

    // Null until onCreateOptionsMenu runs; in that window setLogoutVisible only updates the stored
    // flag.
    private var logoutMenuItem: MenuItem? = null

    private lateinit var logoutDialog: LogoutDialog

    override fun setLogoutVisible(visible: Boolean) {
        isLogoutVisible = visible
        logoutMenuItem?.isVisible = isLogoutVisible
    }

    override fun finishSetupScreen() {
        // Removes whatever fragment fills the content container and does nothing if it is empty;
        // commit() schedules the removal rather than running it at once.
        supportFragmentManager.findFragmentById(R.id.fragment_content)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    // Accessors used by the generated state saver
    fun isHomeAsUpEnabled(): Boolean {
        // Returns the logout visibility flag.
        return isLogoutVisible
    }

    fun setLogoutVisibleState(visible: Boolean) {
        isLogoutVisible = visible
    }

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment_and_center_progress)
        enableHomeButtons()
        // The lambda handed to the dialog calls presenter.showVerificationFlow().
        logoutDialog = LogoutDialog(this, requireNotNull(supportFragmentManager), "verification-logout-dialog", {
            presenter.showVerificationFlow()
        })

        // The first block swaps the content for the progress bar and the second restores it, so
        // the two must stay mirror images.
        attachBlockingProgress(
            {
                fragment_content.gone()
                progressBar.visible()
            },
            {
                fragment_content.visible()
                progressBar.gone()
            }
        )
    }

    override fun onBackPressed() {
        // While verification is required, the back press is swallowed.
        if (!presenter.isVerificationRequired()) {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.logout_menu, menu)
        // Applies the stored flag, so a menu built after setLogoutVisible still shows the right
        // state.
        logoutMenuItem = menu.findItem(R.id.logout)
                .apply { isVisible = isLogoutVisible }
        return true
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return if (item.itemId == R.id.logout) {
            logoutDialog.show()
            true
        } else {
            super.onOptionsItemSelectedSafe(item)
        }
    }
}
