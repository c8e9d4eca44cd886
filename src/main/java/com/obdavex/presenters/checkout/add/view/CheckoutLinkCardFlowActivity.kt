/*
 * Sets up a screen that applies a screen-security flag, shows a layout that holds a fragment, and
 * turns on the home buttons. Dagger injects the presenter and the ScreenSecurity helper. Both are
 * lateinit, so injection has to finish before initialize runs, or reading screenshotProtection
 * throws.
 */
package com.obdavex.presenters.checkout.add.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowContract
import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowPresenterContract
import com.obdavex.utils.security.ScreenSecurity
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject

class CheckoutLinkCardFlowActivity : BaseActivity(), CheckoutLinkCardFlowContract.View, PresenterProvider<CheckoutLinkCardFlowPresenterContract> {

    @Inject
    override lateinit var presenter: CheckoutLinkCardFlowPresenterContract
    @Inject
    lateinit var screenshotProtection: ScreenSecurity

    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)

        // Runs before setContentView, so the flag is applied before any layout is set.
        screenshotProtection.applySecureFlag(this)

        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
    }

    /**
     * Built with nothing added to the builder.
     */
    override fun getViewMapping(): ViewMapping = ViewMapping.Builder().build()
}
