/*
 * Hosts the linked card list screen: sets a container layout with home buttons and adds
 * LinkedCardListFragment into fragment_content.
 */
package com.obdavex.presenters.checkout.cards.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

public class LinkedCardListActivity : BaseActivity() {
    protected override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            val fragment = LinkedCardListFragment()
            val supportFragmentManager = supportFragmentManager
            val fTrans = supportFragmentManager.beginTransaction()
            fTrans.add(R.id.fragment_content, fragment)
            fTrans.commit()
        }
    }
}
