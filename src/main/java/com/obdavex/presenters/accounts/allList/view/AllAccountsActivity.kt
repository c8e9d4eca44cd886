/*
 * Hosts the all-accounts screen by setting a single-fragment layout, enabling the home buttons and
 * placing AllAccountsScreen into the fragment container.
 */
package com.obdavex.presenters.accounts.allList.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.support.HasSupportFragmentInjector

class AllAccountsActivity : BaseActivity(), HasSupportFragmentInjector {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // Runs only on first creation, because after a restore the fragment manager re-creates the
        // existing fragment and replacing it again would discard that instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().also {
                it.replace(R.id.fragment_content, AllAccountsScreen())
            }.commit()
        }
    }
}
