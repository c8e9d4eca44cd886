/*
 * Shows a static coming-soon layout; its button closes the screen.
 */
package com.obdavex.presenters.wcCardsInfoScreen

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.obdavex.BaseActivity
import com.obdavex.R

class ComingSoonInfoActivity : BaseActivity() {
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.coming_soon_info_screen)

        // finishAfterTransition runs the reverse shared-element transition when one applies,
        // otherwise it behaves like finish().
        findViewById<View>(R.id.button)
                .setOnClickListener { ActivityCompat.finishAfterTransition(this) }
    }
}
