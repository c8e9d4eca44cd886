/*
 * Hosts AllTransactionsFragment in the shared single-fragment layout with home navigation enabled,
 * attaching the fragment only on first creation.
 */
package com.obdavex.presenters.notifications.list.transaction.all.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class AllTransactionsActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // A restored state means the fragment manager already brought back the fragment, so a
        // fresh one is added only when the bundle is null.
        if (savedInstanceState == null) {
            val fragment = AllTransactionsFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit()
        }
    }
}
