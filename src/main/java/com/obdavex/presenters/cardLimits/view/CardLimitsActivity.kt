/*
 * Shows the card limits screen by setting a fragment container layout and a back-arrow toolbar,
 * then placing a CardLimitsView fragment in the container.
 */
package com.obdavex.presenters.cardLimits.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class CardLimitsActivity : BaseActivity() {

    override fun onCreate(instanceState: Bundle?) {
        super.onCreate(instanceState)

        setContentView(R.layout.activity_with_fragment)

        setToolbarWithBackArrowNavigation()

        // This runs only on first creation; after recreation the fragment manager already holds
        // the restored fragment, so no second one is added.
        if (instanceState == null) {
            val limitsView = CardLimitsView()
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_content, limitsView)
                    .commit()
        }
    }
}
