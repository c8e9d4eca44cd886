/*
 * Starts the two-factor enable flow by hosting the first-step fragment in a single-fragment layout
 * with home buttons enabled.
 */
package com.obdavex.presenters.twoFactor.enable

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepFragment

class TwoFactorEnableActivity : BaseActivity(), dagger.android.support.HasSupportFragmentInjector {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // Skipped when state is restored, so a rotation does not stack a second fragment.
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_content, TwoFactorEnableFirstStepFragment())
            .commit()
    }
}
