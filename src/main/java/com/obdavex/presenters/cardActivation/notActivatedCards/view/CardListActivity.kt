/*
 * Hosts CardListFragment in a single-fragment layout and enables the home buttons.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class CardListActivity : BaseActivity() {
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // Adds the fragment only on a fresh start. On recreation the fragment manager restores the
        // existing fragment, and replacing it would discard that instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.fragment_content, CardListFragment())
                commit()
            }
        }
    }
}
