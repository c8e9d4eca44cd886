package com.obdavex.presenters.cards.cardInfo.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.security.ScreenSecurity
import javax.inject.Inject

class CardInfoActivity : BaseActivity() {

    @Inject
    lateinit var screenshotProtection: ScreenSecurity

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        // Set before any content is inflated, so the card data is never shown in a window that
        // can be captured.
        screenshotProtection.applySecureFlag(this)

        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // The fragment is restored by the system after recreation
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .add(R.id.fragment_content, CardInfoFragment())
            .commit()
    }
}
