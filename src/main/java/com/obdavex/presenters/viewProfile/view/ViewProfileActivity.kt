/*
 * Shows the profile screen by hosting ViewProfileFragment in a shared single-fragment layout with
 * the home buttons turned on.
 */
package com.obdavex.presenters.viewProfile.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.support.HasSupportFragmentInjector

class ViewProfileActivity : BaseActivity(), HasSupportFragmentInjector {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
        // The fragment manager restores the fragment itself after recreation, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            // Puts the profile fragment into the content container
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_content, ViewProfileFragment())
            transaction.commit()
        }
    }
}
