/*
 * Hosts the security settings screen: it inflates a single fragment container, enables the home
 * button and places a SecuritySettingsFragment in it.
 */
package com.obdavex.presenters.settings.security.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.support.HasSupportFragmentInjector

class SecuritySettingsActivity : BaseActivity(), HasSupportFragmentInjector {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // This runs only on first creation, because after recreation the fragment manager restores
        // the existing fragment and another replace would build a second one.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_content, SecuritySettingsFragment())
            transaction.commit()
        }
    }
}
