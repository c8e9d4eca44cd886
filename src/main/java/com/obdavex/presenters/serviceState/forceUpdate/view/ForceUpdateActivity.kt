/*
 * Hosts the force-update screen: after base initialization it sets the single-fragment layout,
 * enables home buttons and places a ForceUpdateFragment into the content container.
 */
package com.obdavex.presenters.serviceState.forceUpdate.view

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.support.HasSupportFragmentInjector

class ForceUpdateActivity : BaseActivity(), HasSupportFragmentInjector {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
        // Only on first creation; on recreation the fragment manager restores the existing
        // fragment, and a second replace would create a duplicate.
        if (savedInstanceState == null) {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fragment_content, ForceUpdateFragment())
            fragmentTransaction.commit()
        }
    }
}
