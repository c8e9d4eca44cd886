/*
 * Hosts the system notification fragment in a generic single-fragment layout with the home buttons
 * enabled.
 */
package com.obdavex.presenters.notifications.list.system.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class SystemNotificationsActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding another would duplicate it.
        if (savedInstanceState == null) {
            val fragment = SystemNotificationsFragment()
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_content, fragment)
                commit()
            }
        }
    }
}
