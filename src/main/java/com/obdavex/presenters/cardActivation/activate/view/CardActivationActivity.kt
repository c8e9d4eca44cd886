/*
 * Hosts the card-activation fragment in an activity that has the secure flag set and the home
 * buttons enabled.
 */
package com.obdavex.presenters.cardActivation.activate.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.security.ScreenSecurity
import javax.inject.Inject

class CardActivationActivity : BaseActivity() {

    @Inject
    lateinit var screenshotProtection: ScreenSecurity

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        screenshotProtection.applySecureFlag(this)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // After recreation the fragment manager restores the fragment that already exists, so
        // adding one here again would create a duplicate.
        if (savedInstanceState == null) {
            val fragment = CardActivationFragment()

            supportFragmentManager.beginTransaction().add(R.id.fragment_content, fragment).commit()
        }
    }
}
