package com.obdavex.presenters.settings.general.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.support.HasSupportFragmentInjector

/**
 * Activity for the settings screen.
 */
class SettingsActivity : BaseActivity(), HasSupportFragmentInjector {

    /**
     * Sets the layout and places the general settings fragment on first creation.
     */
    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)

        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // Adding happens only when there is no saved state. After recreation the fragment manager
        // brings back the existing fragment, and adding again would stack a second copy.
        if (bundle == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_content, GeneralSettingsFragment())
            transaction.commit()
        }
    }
}
