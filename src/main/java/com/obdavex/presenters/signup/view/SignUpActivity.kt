/*
 * Hosts the sign-up screen: it sets the layout, turns on the home buttons and puts a
 * SignUpFragment into fragment_content. Menu creation and item clicks go first to the injected
 * chatMenu listener. If chatMenu does not consume an item, the base activity handles it.
 */
package com.obdavex.presenters.signUp.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.view.OptionsMenuListener

import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class SignUpActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject lateinit var chatMenu: OptionsMenuListener

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.sign_up_activity)
        enableHomeButtons()

        // This runs only on first creation. After a restore, the fragment manager has already
        // recreated the fragment, and replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_content, SignUpFragment())
                    .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        chatMenu.createOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (chatMenu.handleOptionsItem(item)) return true
        return super.onOptionsItemSelectedSafe(item)
    }
}
