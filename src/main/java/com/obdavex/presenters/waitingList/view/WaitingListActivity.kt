/*
 * Hosts WaitingListFragment in a single-container layout and hands it the activity's own
 * arguments.
 */
package com.obdavex.presenters.waitingList.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.view.getActivityArgsOrThrow
import com.obdavex.utils.view.withArgs

class WaitingListActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_content, WaitingListFragment().also { it.withArgs(getActivityArgsOrThrow()) })
                    .commit()
        }
    }
}
