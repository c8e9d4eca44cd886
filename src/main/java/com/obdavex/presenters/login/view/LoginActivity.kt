/*
 * Hosts the password login screen: initialize sets the fragment container layout, enables the home
 * buttons and, on first creation only, places a LoginWithPasswordFragment into
 * R.id.fragment_content. An injected OptionsMenuListener builds the options menu and gets the
 * first chance at each selected item.
 */
package com.obdavex.presenters.login.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.view.OptionsMenuListener
import javax.inject.Inject

class LoginActivity : BaseActivity() {

    @Inject
    internal lateinit var chatMenu: OptionsMenuListener

    @SuppressLint("CommitTransaction")
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // After recreation the fragment manager has already restored the fragment, so replacing it
        // again would discard that restored state.
        if (savedInstanceState == null) {
            val fragment = LoginWithPasswordFragment()
            // Puts the login fragment into the content container
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_content, fragment)
            transaction.commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        chatMenu.createOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // The base handler runs only when chatMenu returns false.
        return chatMenu.handleOptionsItem(item) || super.onOptionsItemSelectedSafe(item)
    }

}
