/*
 * Shows PinSetupFragment inside the shared fragment layout.
 */
package com.obdavex.presenters.unlock.pin.setup.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class PinSetupActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        val fragment = PinSetupFragment()
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the previous one into fragment_content.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_content, fragment)
            transaction.commit()
        }
    }

}
