/*
 * Hosts the terms screen in a single fragment container with close-style navigation, and places a
 * TermsFragment there on first creation. The injected chatMenu builds the options menu and handles
 * items first; the base activity gets any item it does not consume.
 */
package com.obdavex.presenters.terms.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.setCloseNavigation
import com.obdavex.utils.view.OptionsMenuListener
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class AcceptTermsActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var chatMenu: OptionsMenuListener

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
        setCloseNavigation()

        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself, and replacing again would build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_content, TermsFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        chatMenu.createOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return chatMenu.handleOptionsItem(item) || super.onOptionsItemSelectedSafe(item)
    }
}
