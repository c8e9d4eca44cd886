/*
 * Hosts the change-password screen. It sets the navigation icon and title from the injected
 * ChangePasswordBehaviour and adds a ChangePasswordFragment, telling it whether the old password
 * is required and which caption to show. When the flow completes it shows a logout dialog whose
 * logout action calls the presenter's onRecoveryStarted. A back press reaches the base activity
 * only when the presenter reports recovery as unavailable.
 */
package com.obdavex.presenters.authRecovery.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.authRecovery.ChangePasswordFlowContract
import com.obdavex.presenters.authRecovery.PasswordRecoveryPresenter
import com.obdavex.presenters.authRecovery.state.ChangePasswordArgs
import com.obdavex.presenters.authRecovery.state.ChangePasswordBehaviour
import com.obdavex.presenters.unlock.pin.common.LogoutDialog
import com.obdavex.setBackNavigation
import com.obdavex.setCloseNavigation
import com.obdavex.utils.view.OptionsMenuListener
import com.obdavex.utils.view.withArgs
import javax.inject.Inject

class ChangePasswordActivity : BaseActivity(), ChangePasswordFlowContract.View {

    @Inject lateinit var presenter: PasswordRecoveryPresenter
    @Inject lateinit var behaviourFactory: ChangePasswordBehaviour
    @Inject lateinit var chatMenu: OptionsMenuListener

    private lateinit var logoutDialogManager: LogoutDialog

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        // The callback is a bound reference to presenter.onRecoveryStarted, so presenter must
        // already be injected when initialize runs, or the lateinit access throws.
        logoutDialogManager = LogoutDialog(
            context = this,
            manager = supportFragmentManager,
            tag = "change-password-logout-dialog",
            logoutCallback = presenter::onRecoveryStarted
        )

        enableHomeButtons()

        if (behaviourFactory.isPasswordChangeAllowed()) {
            setBackNavigation()
        } else {
            setCloseNavigation()
        }
        setTitle(behaviourFactory.getTitleRes())

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment and replacing it would discard that restored
        // instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                val fragment = ChangePasswordFragment()
                // The old password is required exactly when the behaviour does not hide it.
                fragment.withArgs(
                    ChangePasswordArgs(
                        isOldPasswordRequired = !behaviourFactory.isOldPasswordHidden(),
                        infoMessage = behaviourFactory.getCaptionRes()
                    )
                )
                replace(R.id.fragment_content, fragment)
            }.commit()
        }
    }

    override fun showFlowCompleted() {
        logoutDialogManager.show()
    }

    /**
     * When the presenter reports recovery as available, the back press is swallowed and the
     * activity stays open.
     */
    override fun onBackPressed() {
        if (!presenter.isRecoveryAvailable()) {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Chat menu items are added only for behaviours whose router is navigable, while item
        // selection still asks chatMenu first.
        if (behaviourFactory.isRouterNavigable()) {
            chatMenu.createOptionsMenu(menu, menuInflater)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return chatMenu.handleOptionsItem(item)
            || super.onOptionsItemSelectedSafe(item)
    }
}
