package com.obdavex.presenters.wcCardsInfoScreen

import android.os.Bundle
import android.support.v4.app.a_2
import android.view.View
import com.obdavex.BaseActivity
import com.obdavex.R

class ComingSoonInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coming_soon_info_screen)

        // The layout has to be set before this lookup, or findViewById returns null and the call
        // fails.
        findViewById<View>(R.id.button)
                .setOnClickListener { a_2.b(this) }
    }
}
