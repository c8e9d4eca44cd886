/*
 * Hosts the Appboy news feed: it sets the shared single-fragment layout, turns on the home buttons
 * and, only when not restoring, adds an AppboyFeedFragment so a restore adds no second copy.
 */
package com.obdavex.presenters.analytics.appboy

import android.os.Bundle
import com.appboy.ui.AppboyFeedFragment
import com.obdavex.BaseActivity
import com.obdavex.R

class NewsFeedActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_content, AppboyFeedFragment())
                .commit()
        }
    }

}
