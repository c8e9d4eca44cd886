/*
 * Hosts ReferralDetailsFragment in the shared fragment container with home buttons enabled, adding
 * it only on first creation and committing even if the activity state was already saved.
 */
package com.obdavex.presenters.bonus.details.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.support.HasSupportFragmentInjector

class ReferralDetailActivity : BaseActivity(), HasSupportFragmentInjector {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_content, ReferralDetailsFragment())
                    .commitAllowingStateLoss()
        }
    }
}
