/*
 * Hosts the blocked-account screen in a fragment container layout, passes back presses to the
 * injected presenter, and adds chatMenu's options menu. The presenter decides what fills the
 * container.
 */
package com.obdavex.presenters.user.accountBlocked

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.view.OptionsMenuListener
import javax.inject.Inject

class AccountBlockedActivity : BaseActivity() {

    @Inject lateinit var presenter: AccountBlockedPresenter

    @Inject lateinit var chatMenu: OptionsMenuListener

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
    }

    /**
     * AccountBlockedPresenterImpl always consumes the press, so super.onBackPressed runs only for
     * other presenters.
     */
    override fun onBackPressed() {
        if (!presenter.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        chatMenu.createOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * chatMenu gets the first claim on the item, and the base handler runs only when chatMenu
     * returns false.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return chatMenu.handleOptionsItem(item)
            || super.onOptionsItemSelectedSafe(item)
    }
}
