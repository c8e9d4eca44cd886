/*
 * Hosts the coin pick fragment under a toolbar titled with the account from the screen's CoinArgs.
 */
package com.obdavex.presenters.topup.shapeshift.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.topup.crypto.presenter.CoinArgs

class TopUpPickCryptoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        setupToolbar()
        // Throws ClassCastException if the screen was opened with args of another type.
        val coinArgs = lifecycleComponent.getArgs() as CoinArgs

        setTitle(getString(R.string.add_btc_from, coinArgs.getAccount()))

        // Only on first creation; after recreation the saved fragment is restored, and a new one
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = TopUpPickCryptoView()
            fragment.arguments = coinArgs.toBundle()
            supportFragmentManager.beginTransaction()
                    .b(R.id.fragment_content, fragment)
                    .c()
        }
    }

}
