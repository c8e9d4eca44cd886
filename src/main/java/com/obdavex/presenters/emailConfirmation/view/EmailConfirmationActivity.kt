/*
 * Hosts the email confirmation screen as a single fragment and adds the chat options menu. The
 * fragment is only added on a fresh start, because after recreation the fragment manager restores
 * it into fragment_content itself.
 */
package com.obdavex.presenters.emailConfirmation.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.view.OptionsMenuListener
import javax.inject.Inject

class EmailConfirmationActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.fragment_content, EmailConfirmationFragment())
                commit()
            }
        }
    }


    /**
     * Must be injected before the options menu is created, or the lateinit read throws.
     */
    @Inject
    lateinit var chatMenu: OptionsMenuListener

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        chatMenu.createOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A selection goes to chatMenu first, and super sees it only when chatMenu returns false.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean =
            chatMenu.handleOptionsItem(item) || super.onOptionsItemSelectedSafe(item)
}
