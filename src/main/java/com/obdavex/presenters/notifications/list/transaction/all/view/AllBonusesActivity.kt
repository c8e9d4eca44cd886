/*
 * Hosts AllTransactionsFragment in the shared single-fragment layout with home navigation enabled,
 * attaching the fragment only on first creation.
 */
package com.obdavex.presenters.notifications.list.transaction.all.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class AllBonusesActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // On recreation the fragment manager restores the existing fragment itself, so replacing
        // it again would discard that restored instance.
        if (savedInstanceState == null) {
            val fragment = AllTransactionsFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit()
        }
    }
}
