/*
 * Hosts the profile pager as the activity's only fragment, building it from the launch intent's
 * arguments on first creation and adding it into the shared fragment container layout.
 */
package com.obdavex.presenters.profile

import android.os.Bundle
import com.telvobex.ui.c.c_2
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.profile.pager.args.ProfilePagerArgs
import com.obdavex.presenters.profile.pager.view.ProfilePagerView
import dagger.android.support.HasSupportFragmentInjector

class ProfileActivity : BaseActivity(), HasSupportFragmentInjector {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        initDependencies()

        // Only on a fresh start: after recreation the fragment manager restores the pager itself,
        // and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            // A null result falls back to default ProfilePagerArgs, so the pager always receives
            // an arguments bundle.
            val args = c_2.a(intent) as ProfilePagerArgs? ?: ProfilePagerArgs()
            val pagerView = ProfilePagerView()
            pagerView.arguments = args.toBundle()
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_content, pagerView)
                    .commit()
        }
    }
}
