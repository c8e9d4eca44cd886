/*
 * Hosts the two-factor disable flow: it sets a single-fragment layout, enables the home buttons
 * and shows the code-entry fragment.
 */
package com.obdavex.presenters.twoFactor.disable.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment

class TwoFactorDisableActivity : BaseActivity(), dagger.android.support.HasSupportFragmentInjector {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // The fragment is only added on a fresh start; after recreation the fragment manager
        // restores the existing one.
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_content, EnterTwoFactorCodeFragment())
            .commit()
    }
}
