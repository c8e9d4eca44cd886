/*
 * Hosts the forgot-password screen in the shared fragment container layout and adds a
 * ForgotPasswordFragment on first creation only. It always adds the chat options menu and gives it
 * the first chance to handle a selected item before the base activity does.
 */
package com.obdavex.presenters.authRecovery.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.view.OptionsMenuListener
import javax.inject.Inject

class ForgotPasswordActivity : BaseActivity() {

    @Inject lateinit var chatMenu: OptionsMenuListener

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        enableHomeButtons()

        // On recreation the fragment manager restores the existing fragment, so nothing new is
        // added.
        if (savedInstanceState == null) {
            val fragment = ForgotPasswordFragment()

            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_content, fragment)
            }.commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        chatMenu.createOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return chatMenu.handleOptionsItem(item)
            || super.onOptionsItemSelectedSafe(item)
    }

}
