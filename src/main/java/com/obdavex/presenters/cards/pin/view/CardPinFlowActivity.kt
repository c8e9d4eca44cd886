/*
 * Sets up the card PIN flow screen: it applies the injected screen protection to itself, loads the
 * activity_with_fragment layout, then turns on home and close navigation, while implementing the
 * flow's view contract.
 */
package com.obdavex.presenters.cards.pin.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.cards.pin.CardPinFlowContract
import com.obdavex.presenters.cards.pin.CardPinFlowPresenter
import com.obdavex.setCloseNavigation
import com.obdavex.utils.security.ScreenSecurity
import javax.inject.Inject

class CardPinFlowActivity : BaseActivity(), CardPinFlowContract.View {

    @Inject lateinit var screenshotProtection: ScreenSecurity
    @Inject lateinit var flowPresenter: CardPinFlowPresenter

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        // Done before setContentView, so the protection is applied before any layout is inflated.
        screenshotProtection.applySecureFlag(this)

        setContentView(R.layout.activity_with_fragment)

        enableHomeButtons()
        setCloseNavigation()
    }

}
