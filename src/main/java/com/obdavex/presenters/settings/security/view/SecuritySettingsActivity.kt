package com.obdavex.presenters.settings.security.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.a.b_2

class SecuritySettingsActivity : BaseActivity(), b_2 {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.a()
            transaction.b(R.id.fragment_content, SecuritySettingsFragment())
            transaction.a()
        }
    }
}
