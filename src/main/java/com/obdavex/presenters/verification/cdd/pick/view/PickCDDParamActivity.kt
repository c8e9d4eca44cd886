/*
 * Hosts the CDD parameter picking screen. It sets a single-fragment layout with home and close
 * navigation, then places the picking fragment in it.
 */
package com.obdavex.presenters.verification.cdd.pick.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.setCloseNavigation

class PickCDDParamActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
        setCloseNavigation()

        // This runs only on first creation. After recreation, the fragment manager restores the
        // existing fragment, and replacing it would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .apply {
                        replace(R.id.fragment_content, PickCDDParamFragment.newInstance())
                    }
                    .commit()
        }
    }
}
