/*
 * Hosts EditProfileInformationFragment in a single-fragment layout with home buttons enabled. When
 * a profile action is reported through onActionPerformed, it navigates back through the injected
 * router.
 */
package com.obdavex.presenters.profile.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.profile.ProfileActionListener
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class EditProfileActivity : BaseActivity(), HasSupportFragmentInjector, ProfileActionListener {

    @Inject lateinit var router: Router

    override fun onActionPerformed() {
        router.goBack()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it. Adding it again would stack a second copy.
        if (savedInstanceState == null) {
            with(supportFragmentManager.beginTransaction()) {
                replace(R.id.fragment_content, EditProfileInformationFragment())

                commit()
            }
        }
    }
}
