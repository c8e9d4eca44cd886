/*
 * Hosts the exchange screen by loading a single-fragment layout, enabling the home buttons and
 * placing an ExchangeFragment in the content container.
 */
package com.obdavex.presenters.exchange.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.verification.flow.FlowPresenter
import javax.inject.Inject

class ExchangeActivity : BaseActivity() {

    @Inject
    lateinit var verificationHelper: FlowPresenter

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_content, ExchangeFragment())
                    .commit()
        }
    }
}
