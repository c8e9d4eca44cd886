/*
 * Hosts the welcome flow: it inflates a container layout meant for a fragment, and it hands
 * options-menu creation and item clicks to the injected chatMenu before falling back to the base
 * activity.
 */
package com.obdavex.presenters.welcome

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.session.AuthSessionState
import com.obdavex.utils.view.OptionsMenuListener
import javax.inject.Inject

class WelcomeActivity : BaseActivity(), WelcomeContract.View {

    @Inject
    lateinit var presenter: WelcomePresenter

    @Inject
    lateinit var userSession: AuthSessionState

    @Inject
    lateinit var chatMenu: OptionsMenuListener

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        chatMenu.createOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The base handler runs only when chatMenu.handleOptionsItem returns false, so a consumed item
     * stops there.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return chatMenu.handleOptionsItem(item) || super.onOptionsItemSelectedSafe(item)
    }
}
