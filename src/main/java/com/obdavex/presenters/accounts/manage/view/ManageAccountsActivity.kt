/*
 * Hosts the account management screen: after base setup it sets the shared single-fragment layout,
 * turns on the home buttons and places a ManageAccountsFragment in the content container.
 */
package com.obdavex.presenters.accounts.manage.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.support.HasSupportFragmentInjector

class ManageAccountsActivity : BaseActivity(), HasSupportFragmentInjector {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // The fragment is only added on first creation; after a restore the fragment manager
        // already holds the old one, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_content, ManageAccountsFragment())
            transaction.commit()
        }
    }
}
